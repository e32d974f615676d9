/*
 * Announces a Fluffing Day to all players once. After each world tick ends, it checks whether the
 * shared info flag and fluffingday are both true. If so, it sends a plain title and then a
 * subtitle through _level.m_142572_(). It then clears info and calls syncData, so every announcer
 * in this package that tests info stays quiet until info is set true again.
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
public class FluffingDProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// Handling only the END phase keeps the check to one run per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	/**
	 * Runs the same check for callers that have no tick event, passing null for it.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info && UniqueDaysAndNightsModVariables.WorldVariables.get(world).fluffingday) {
			// The commands use a command source at the origin with permission level 4. On a world
			// that is not a ServerLevel, nothing is sent, yet info is still cleared below.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"title @a title {\"text\":\"Fluffing Day\"}");
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"title @a subtitle {\"text\":\"Birds?\"}");
			// Without this reset the title and subtitle would be sent again on every tick for as
			// long as fluffingday is true.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = false;
			// Called after the change so syncData works with info already false.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
