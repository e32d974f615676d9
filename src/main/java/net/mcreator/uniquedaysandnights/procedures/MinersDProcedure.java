/*
 * Announces a Miners Day to all players once. When a world tick ends and both the shared info flag
 * and minersday are true, it sends a bold gold title and a gold subtitle through
 * _level.m_142572_(). It then clears info and calls syncData. Because info is read by every
 * announcer in this package, the reset silences them all until something sets info true again.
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
public class MinersDProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// Limiting the handler to the END phase gives one check per tick instead of two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	/**
	 * Runs the check without a tick event, passing null for the event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info && UniqueDaysAndNightsModVariables.WorldVariables.get(world).minersday) {
			// Commands come from a new source at the origin with permission level 4. When the
			// world is not a ServerLevel nothing is sent, yet info still gets cleared.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"title @a title {\"text\":\"Miners Day\",\"bold\":true,\"color\":\"gold\"}");
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"title @a subtitle {\"text\":\"Time to dig!\",\"color\":\"gold\"}");
			// Clearing info is the one-shot guard; without it the titles would repeat each tick
			// while minersday remains true.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = false;
			// Placed after the assignment so syncData sees the false value.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
