/*
 * Switches the world to a biting day in two steps: the time is set on the server level at once,
 * and the world variables change five server ticks later.
 */
package net.mcreator.uniquedaysandnights.procedures;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BitingDayButtonClickProcedure {
	public static void execute(LevelAccessor world) {
		// The if covers only the next statement; the block after it runs for any level.
		if (world instanceof ServerLevel _level)
			_level.m_8615_(1000);
		{
			// This anonymous listener registers itself on the Forge event bus and counts END-phase
			// server ticks; once ticks reaches waitTicks (5), run is called.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// pause is set and synced before DaysOrNightsProcedure.execute, and bitingday and
				// info are set only after it returns, each with its own syncData call.
				// Unregistering last is what stops run from firing on every later tick, because
				// ticks stays at or above waitTicks.
				private void run() {
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					DaysOrNightsProcedure.execute(world);
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).bitingday = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 5);
		}
	}
}
