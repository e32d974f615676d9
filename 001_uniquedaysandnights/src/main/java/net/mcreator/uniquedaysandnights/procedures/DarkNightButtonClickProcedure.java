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

public class DarkNightButtonClickProcedure {
	public static void execute(LevelAccessor world) {
		// The time is set to 13000 at once, and the flags change only after the delay.
		if (world instanceof ServerLevel _level)
			_level.m_8615_(13000);
		UniqueDaysAndNightsMod.queueServerWork(5, () -> {
			// Each flag is synced right after it is set. pause is set before DaysOrNightsProcedure
			// runs, and darknight only after it returns.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			DaysOrNightsProcedure.execute(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).darknight = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			// This nested delay comes after the outer one, so the titles appear 5 + 3 = 8 units
			// after the click.
			UniqueDaysAndNightsMod.queueServerWork(3, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("/title @a title {\"text\":\"Dark Night\",\"color\":\"black\"}"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("/title @a subtitle {\"text\":\"Turn on the lights\",\"color\":\"black\"}"));
				// info stays true only until both titles have been sent.
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			});
		});
	}
}
