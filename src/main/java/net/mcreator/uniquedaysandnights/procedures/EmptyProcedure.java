/*
 * Runs at the end of every world tick. When the shared world flags info and emptyday are both
 * true, it sends the title "Empty" and the subtitle "Easter egg" to all players through server
 * commands, then clears info and syncs it. The button procedures set info after their five-tick
 * delay, so the titles appear once each time info is raised while emptyday holds.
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
public class EmptyProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	/**
	 * This public entry has no event and passes null, which the private overload never reads.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Both flags must be true; if either is false, nothing is sent and info keeps its value.
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info == true
				&& UniqueDaysAndNightsModVariables.WorldVariables.get(world).emptyday == true) {
			if (world instanceof ServerLevel _level) {
				// Each command runs from a source at the origin with permission level 4, an empty
				// name and no entity attached. The title line is sent before the subtitle line.
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("title @a title {\"text\":\"Empty\"}"));
			}
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("title @a subtitle {\"text\":\"Easter egg\"}"));
			}
			{
				// Clearing info stops the next world tick from sending the titles again.
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
