/*
 * Announces a Hot Day once to all players. At the end of each world tick, if the shared info flag
 * and hotday are both true, it sends a yellow title and then a yellow subtitle via
 * _level.m_142572_(). It then sets info to false and calls syncData. Because info is shared, this
 * reset also keeps the other announcers in this package from firing until info is true again.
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
public class HotDProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// Restricting the work to the END phase means one check per tick, not two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	/**
	 * Public entry that performs the same check without a tick event, passing null in its place.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info && UniqueDaysAndNightsModVariables.WorldVariables.get(world).hotday) {
			// Each command gets a new source at the origin with permission level 4. If the world
			// is not a ServerLevel, the command is skipped, but info is still cleared.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"title @a title {\"text\":\"Hot Day\",\"color\":\"yellow\"}");
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"title @a subtitle {\"text\":\"I need a lot of water!\",\"color\":\"yellow\"}");
			// This reset is what limits the announcement to one tick; without it the titles would
			// repeat while hotday stays true.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = false;
			// Must follow the assignment, otherwise syncData would see info still true.
			UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
