/*
 * Passes 13000 to m_8615_ on a server level, then five server ticks later sets the pause flag,
 * runs DaysOrNightsProcedure, and marks the world as a thunder night with info set. The world
 * variables are synced after each change.
 */
package net.mcreator.uniquedaysandnights.procedures;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ThunderNightButtonClickProcedure {
	public static void execute(LevelAccessor world) {
		{
			if (world instanceof ServerLevel _level)
				_level.m_8615_(13000);
		}
		{
			// A one-shot anonymous listener: start registers it on the Forge bus, each END phase
			// of a server tick advances its counter, and run unregisters it once the wait is over.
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

				private void run() {
					// pause is set and synced before DaysOrNightsProcedure runs, and thundernight
					// is set only after that call returns.
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					DaysOrNightsProcedure.execute(world);
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).thundernight = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 5);
		}
	}
}
