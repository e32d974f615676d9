/*
 * At the end of every world tick, checks the rainday world variable and dispatches server
 * commands. While rainday is set, it reissues weather rain and randomTickSpeed 12 on every tick.
 * Otherwise it reissues randomTickSpeed 3 on every tick, and a pending rainreset clears the
 * weather once and then turns the flag off. RainDayButtonClickProcedure sets rainday.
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
public class RainD2Procedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, so the commands run once per world per tick.
			execute(event, event.world);
		}
	}

	/**
	 * Entry point with no event; the body never reads event, so it behaves the same as the tick
	 * path.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).rainday) {
			// Each command uses a source placed at the origin with permission level 4 and empty
			// names. Commands are skipped when world is not a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("weather rain"));
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("gamerule randomTickSpeed 12"));
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("gamerule randomTickSpeed 3"));
			// rainreset makes the clear a one-shot: it is set false straight after. Later ticks in
			// this branch therefore only reset randomTickSpeed to 3, and nothing here turns
			// rainreset back on.
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).rainreset) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("weather clear"));
				{
					boolean _setval = false;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).rainreset = _setval;
					UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		}
	}
}
