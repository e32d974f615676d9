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

public class HotDayButtonClickProcedure {
	/**
	 * This passes 1000 to m_8615_, then after a queued delay of 5 raises pause, hotday and info,
	 * each followed by its own sync.
	 */
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level)
			_level.m_8615_(1000);
		UniqueDaysAndNightsMod.queueServerWork(5, () -> {
			(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).pause = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			// hotday is set after DaysOrNightsProcedure.execute returns, so that call sees its old
			// value.
			DaysOrNightsProcedure.execute(world);
			(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).hotday = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).info = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			UniqueDaysAndNightsMod.queueServerWork(3, () -> {
				// After a further delay of 3, the title and subtitle go to every player via
				// level-4 commands, and then info is cleared again.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(), ("title @a title {\"text\":\"Hot Day\",\"color\":\"yellow\"}"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(), (("title @a subtitle {\"text\":\"I need a lot of water!\",\"color\":\"yellow\"}")));
				(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).info = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			});
		});
	}
}
