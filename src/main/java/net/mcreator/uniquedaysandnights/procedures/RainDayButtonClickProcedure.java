package net.mcreator.uniquedaysandnights.procedures;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Calls m_8615_ with 1000, then sets the rain-day flags five server ticks later.
 */
public class RainDayButtonClickProcedure {
	public static void execute(LevelAccessor world) {
		// The braced block below is not governed by this if, so the delayed task starts for any
		// world.
		if (world instanceof ServerLevel _level)
			_level.m_8615_(1000);
		{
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
					// pause is synced before DaysOrNightsProcedure runs, and rainday is set only
					// after it returns.
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					DaysOrNightsProcedure.execute(world);
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).rainday = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					// Unregistering makes run fire once; without it, it would repeat on every
					// later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 5);
		}
	}
}
