package net.mcreator.uniquedaysandnights.procedures;

import net.mcreator.uniquedaysandnights.UniqueDaysAndNightsMod;
import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class GhostNightButtonClickProcedure {
	/**
	 * This passes 13000 to m_8615_, where the day buttons pass 1000.
	 */
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level)
			_level.m_8615_(13000);
		UniqueDaysAndNightsMod.queueServerWork(5, () -> {
			(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).pause = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			// ghostnight is set after DaysOrNightsProcedure.execute returns, so that call sees its
			// old value.
			DaysOrNightsProcedure.execute(world);
			(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).ghostnight = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).info = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
		});
	}
}
