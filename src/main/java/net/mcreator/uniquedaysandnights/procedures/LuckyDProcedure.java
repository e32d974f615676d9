/*
 * Announces a Lucky Day to all players a single time. Each world tick, in its END phase, it tests
 * the shared info flag together with luckyday. When both hold, it sends a dark green title and
 * subtitle through _level.m_142572_(), then clears info and calls syncData. Since every announcer
 * here reads the same info flag, clearing it stops them all until info is set again.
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
public class LuckyDProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// Only END is handled so the check happens once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	/**
	 * Lets code outside the event system trigger the same check; the event is passed as null.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info && UniqueDaysAndNightsModVariables.WorldVariables.get(world).luckyday) {
			// The source is placed at the origin with permission level 4. Non-ServerLevel worlds
			// get no commands, but the flag below is cleared anyway.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"title @a title {\"text\":\"Lucky Day\",\"color\":\"dark_green\"}");
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"title @a subtitle {\"text\":\"Today is your lucky day!\",\"color\":\"dark_green\"}");
			// Turning info off ends the announcement; leaving it on would resend both titles on
			// every tick while luckyday is true.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = false;
			// Follows the assignment so syncData sees info as false.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
