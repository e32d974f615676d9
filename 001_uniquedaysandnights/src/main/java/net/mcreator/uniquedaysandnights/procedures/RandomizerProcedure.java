package net.mcreator.uniquedaysandnights.procedures;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomizerProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so the flag flip runs once per level per tick instead of
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * event is never read; the public overload passes null.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (world.m_5776_())
			return;
		// daystart is raised before d is cleared and n set, each write followed by syncData; with
		// d false this branch stays off until the nightstart path sets d true again.
		if ((world instanceof Level _lvl && _lvl.m_46461_()) && UniqueDaysAndNightsModVariables.WorldVariables.get(world).d) {
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).d = false;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).n = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
		} else if (world.m_8044_() >= 13000 && world.m_8044_() < 24000 || !UniqueDaysAndNightsModVariables.WorldVariables.get(world).thundernight) {
			if (!(world instanceof Level _lvl0 && _lvl0.m_46461_()) && UniqueDaysAndNightsModVariables.WorldVariables.get(world).n) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).n = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).d = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		} else {
			// Reached only when thundernight is true and the time is outside 13000..23999; it
			// swaps the flags without checking d.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).d = false;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).n = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
