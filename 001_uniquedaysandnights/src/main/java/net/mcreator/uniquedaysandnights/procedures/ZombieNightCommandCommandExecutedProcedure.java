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

public class ZombieNightCommandCommandExecutedProcedure {
	public static void execute(LevelAccessor world) {
		// Same sequence as ThunderNightButtonClickProcedure, with zombienight as the flag set
		// after DaysOrNightsProcedure.execute.
		if (world instanceof ServerLevel _level)
			_level.m_8615_(13000);
		// pause is synced before DaysOrNightsProcedure.execute is called; zombienight is not
		// written until that call returns.
		UniqueDaysAndNightsMod.queueServerWork(5, () -> {
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			DaysOrNightsProcedure.execute(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).zombienight = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			// Runs after the outer task; info is cleared only once both title commands have been
			// sent.
			UniqueDaysAndNightsMod.queueServerWork(3, () -> {
				if (world instanceof ServerLevel _level) {
					// Permission level 4 on this source lets the title command run for all
					// players.
					CommandSourceStack _cmdSrc = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null);
					_level.m_7654_().m_129892_().m_230957_(_cmdSrc.m_81324_(), "title @a title {\"text\":\"Zombie Night\",\"bold\":true,\"color\":\"red\"}");
				}
				if (world instanceof ServerLevel _level) {
					CommandSourceStack _cmdSrc = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null);
					_level.m_7654_().m_129892_().m_230957_(_cmdSrc.m_81324_(), "title @a subtitle {\"text\":\"They know where you are!\",\"color\":\"red\"}");
				}
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			});
		});
	}
}
