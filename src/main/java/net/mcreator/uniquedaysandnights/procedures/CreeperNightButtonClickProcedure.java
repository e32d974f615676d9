/*
 * Passes 13000 to the world when it is a ServerLevel, then five server ticks later sets the shared
 * world flags pause, creepernight and info, syncing each one. DaysOrNightsProcedure runs between
 * the pause flag and the creepernight flag. The delay comes from a one-shot listener on the Forge
 * event bus, which removes itself after it runs.
 */
package net.mcreator.uniquedaysandnights.procedures;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CreeperNightButtonClickProcedure {
	public static void execute(LevelAccessor world) {
		// When world is not a ServerLevel, the 13000 step is skipped, but the delayed flag updates
		// still start.
		if (world instanceof ServerLevel _level)
			_level.m_8615_(13000);
		{
			// The anonymous listener counts only the END phase of server ticks and calls run once
			// the count reaches waitTicks, so start(world, 5) fires on the fifth end of tick.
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
					{
						// pause is set and synced before DaysOrNightsProcedure runs, so that call
						// already sees it as true.
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					DaysOrNightsProcedure.execute(world);
					{
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).creepernight = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					// Without this unregister, each later tick would pass the count check again
					// and repeat run.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 5);
		}
	}
}
