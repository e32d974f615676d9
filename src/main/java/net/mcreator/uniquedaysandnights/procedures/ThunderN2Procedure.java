/*
 * At the end of every player tick, checks the thundernight world variable and dispatches server
 * commands. While thundernight is set, it reissues weather thunder and randomTickSpeed 5.
 * Otherwise it reissues randomTickSpeed 3, and a pending thunderreset clears the weather once and
 * then turns the flag off.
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
public class ThunderN2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player tick drives this, so it runs once per player per tick; with three
			// players, each command is dispatched three times per tick.
			execute(event, event.player.f_19853_);
		}
	}

	/**
	 * Entry point without an event; the event argument is unused in the body, so the result
	 * matches the tick path.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).thundernight) {
			// Commands go through a source at the origin with permission level 4 and empty names.
			// Dispatch happens only when world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("weather thunder"));
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("gamerule randomTickSpeed 5"));
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("gamerule randomTickSpeed 3"));
			// thunderreset gives a single clear: it is set false right after the command. Later
			// ticks in this branch only reset randomTickSpeed to 3.
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).thunderreset) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("weather clear"));
				{
					boolean _setval = false;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).thunderreset = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		}
	}
}
