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

public class FluffingDayButtonClickProcedure {
	/**
	 * This passes 1000 to m_8615_ straight away, then does the flag changes after a queued delay
	 * of 5 and the title after a further delay of 3.
	 */
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level)
			_level.m_8615_(1000);
		UniqueDaysAndNightsMod.queueServerWork(5, () -> {
			(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).pause = true;
			// syncData follows every single field change, so each change is sent on its own rather
			// than batched.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			// fluffingday is set only after DaysOrNightsProcedure.execute returns, so that call
			// still sees the flag's previous value.
			DaysOrNightsProcedure.execute(world);
			(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).fluffingday = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).info = true;
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			UniqueDaysAndNightsMod.queueServerWork(3, () -> {
				// Titles are sent as commands from a source at the origin with permission level 4,
				// targeting every player through @a.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(), ("title @a title {\"text\":\"Fluffing Day\"}"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(), ("title @a subtitle {\"text\":\"Birds?\"}"));
				(UniqueDaysAndNightsModVariables.WorldVariables.get(world)).info = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			});
		});
	}
}
