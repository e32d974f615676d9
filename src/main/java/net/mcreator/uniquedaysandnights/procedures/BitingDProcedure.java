/*
 * Announces a Biting Day to all players once. At the end of each world tick it checks the shared
 * world variables info and bitingday. When both are true, it builds two title commands for @a and
 * passes them, with a freshly made command source, through _level.m_142572_(). It then clears info
 * and calls syncData. Every announcer in this package tests the same info flag, so clearing it
 * here also silences them.
 */
package net.mcreator.uniquedaysandnights.procedures;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BitingDProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// Only the END phase is handled, so the check runs once per world tick instead of at both
		// START and END.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	/**
	 * Lets other code run the same check without a tick event; the event argument is passed as
	 * null.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info && UniqueDaysAndNightsModVariables.WorldVariables.get(world).bitingday) {
			// The source sits at the origin with permission level 4 and an empty name. On a world
			// that is not a ServerLevel both commands are skipped, but info below is still
			// cleared.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"title @a subtitle {\"text\":\"Be careful where you go!\",\"color\":\"dark_gray\"}");
			// The subtitle is set before the title here, so it is already in place when the title
			// is shown.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"title @a title {\"text\":\"Biting Day\",\"color\":\"dark_gray\"}");
			// Clearing info makes the announcement one-shot; otherwise the titles would be resent
			// every tick while bitingday stays true.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = false;
			// syncData runs after the assignment so it sees the cleared value.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
