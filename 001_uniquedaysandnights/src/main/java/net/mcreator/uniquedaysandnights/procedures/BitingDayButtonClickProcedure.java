package net.mcreator.uniquedaysandnights.procedures;

import net.mcreator.uniquedaysandnights.UniqueDaysAndNightsMod;
import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class BitingDayButtonClickProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level)
			_level.m_8615_(1000L);
		// Runs after a delay of 5 passed to queueServerWork, so the flags below change later than
		// the m_8615_ call above.
		UniqueDaysAndNightsMod.queueServerWork(5, () -> {
			// pause is set and synced before DaysOrNightsProcedure runs, and bitingday only after
			// it returns, so that call sees pause as true and the old bitingday.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			DaysOrNightsProcedure.execute(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).bitingday = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			// info stays true until this nested callback, with a delay of 3, runs.
			// ConfigEProcedure acts on a disabled dayBiting only while info is true.
			UniqueDaysAndNightsMod.queueServerWork(3, () -> {
				// The subtitle goes first because a title command's subtitle is shown only with
				// the next title.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(), ("title @a subtitle {\"text\":\"Be careful where you go!\",\"color\":\"dark_gray\"}"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(), ("title @a title {\"text\":\"Biting Day\",\"color\":\"dark_gray\"}"));
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			});
		});
	}
}
