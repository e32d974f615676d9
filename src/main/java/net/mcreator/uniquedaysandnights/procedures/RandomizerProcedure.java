/*
 * Marks the start of day and night in the world's WorldVariables. At the END phase of every world
 * tick, execute reads m_46461_, m_8044_ and the flags d, n and thundernight, and the first
 * matching branch of three sets daystart or nightstart and flips d and n. syncData is called after
 * every single write. execute(world) runs the same check without an event.
 */
package net.mcreator.uniquedaysandnights.procedures;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Edge detector for day and night starts: d and n take turns, so each start flag is raised once
 * per transition.
 */
@Mod.EventBusSubscriber
public class RandomizerProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// Only END is passed on, so the check runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	public static void execute(LevelAccessor world) {
		// The event argument is never read, so both entry points behave alike.
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Nothing runs when m_5776_ returns true.
		if (!world.m_5776_()) {
			// Only the first matching branch runs per tick. A level that is not a Level counts as
			// m_46461_ false.
			if ((world instanceof Level _lvl ? _lvl.m_46461_() : false) && (UniqueDaysAndNightsModVariables.WorldVariables.get(world).d)) {
				{
					// With d true on a tick where m_46461_ holds, this branch raises daystart,
					// clears d and sets n, so it cannot fire again until the night branch sets d
					// back.
					boolean _setval = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
				{
					boolean _setval = false;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).d = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
				{
					boolean _setval = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).n = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
			} else if (!(world.m_8044_() % 24000 >= 13000 && world.m_8044_() % 24000 < 24000) && UniqueDaysAndNightsModVariables.WorldVariables.get(world).thundernight) {
				{
					// This branch is reached only when the first one did not fire. It needs
					// m_8044_ modulo 24000 below 13000 (30000 gives 6000) and thundernight set,
					// but it does not read d.
					boolean _setval = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
				{
					boolean _setval = false;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).d = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
				{
					boolean _setval = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).n = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
			} else if (!(world instanceof Level _lvl ? _lvl.m_46461_() : false) && UniqueDaysAndNightsModVariables.WorldVariables.get(world).n) {
				{
					// The night branch needs m_46461_ false and n true, and within this class only
					// the branches above set n. So nightstart cannot fire twice without a daystart
					// in between.
					boolean _setval = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
				{
					boolean _setval = false;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).n = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
				{
					boolean _setval = true;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).d = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		}
	}
}
