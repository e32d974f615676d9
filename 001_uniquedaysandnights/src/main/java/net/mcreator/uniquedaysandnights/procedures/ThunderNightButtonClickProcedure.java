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

public class ThunderNightButtonClickProcedure {
	public static void execute(LevelAccessor world) {
		// The time is written only on a ServerLevel, but the queued work below runs for any world.
		if (world instanceof ServerLevel _level)
			_level.m_8615_(13000);
		// pause is written and synced before DaysOrNightsProcedure.execute is called; thundernight
		// is not written until that call returns.
		UniqueDaysAndNightsMod.queueServerWork(5, () -> {
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			DaysOrNightsProcedure.execute(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).thundernight = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			// Queued from inside the outer task, so it runs after it; info stays true from the
			// outer task until this one clears it.
			UniqueDaysAndNightsMod.queueServerWork(3, () -> {
				if (world instanceof ServerLevel _level) {
					// Permission level 4 on this source lets the title command run regardless of
					// any player's rights.
					CommandSourceStack _cmdSrc = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null);
					_level.m_7654_().m_129892_().m_230957_(_cmdSrc.m_81324_(), "title @a title {\"text\":\"Thunder Night\",\"color\":\"dark_blue\"}");
				}
				if (world instanceof ServerLevel _level) {
					CommandSourceStack _cmdSrc = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null);
					_level.m_7654_().m_129892_().m_230957_(_cmdSrc.m_81324_(), "title @a subtitle {\"text\":\"Don't hide under the tree!\",\"color\":\"dark_blue\"}");
				}
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			});
		});
	}
}
