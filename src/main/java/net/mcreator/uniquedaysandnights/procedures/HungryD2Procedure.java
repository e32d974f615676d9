/*
 * Each player tick, while the world variable hungryday is true, lowers the player's m_38722_ value
 * by one and resets it to 0 once it is negative. While that value is at or below zero, the
 * m_38702_ value may also drop by one at random, more often when m_20142_ is true. Non-players
 * change nothing, because every write is guarded by a Player check.
 */
package net.mcreator.uniquedaysandnights.procedures;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HungryD2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the procedure runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).hungryday) == true) {
			// A value of 0 or more is written back one lower and a negative one is set to 0, so a
			// start of 2 gives 1, 0, -1, 0, -1 and then keeps swinging between 0 and -1.
			if ((((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) < 0) == false)) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) - 1);
			} else {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_(0);
			}
			if (((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) <= 0)) {
				if (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 0)) {
					if (entity.m_20142_()) {
						// At 3% against 0.2% per tick, the decrement happens about 15 times as
						// often while m_20142_ is true.
						if (Math.random() < 0.03) {
							if (entity instanceof Player _player)
								_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1);
						}
					} else {
						if (Math.random() < 0.002) {
							if (entity instanceof Player _player)
								_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1);
						}
					}
				} else {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(0);
				}
			}
		}
	}
}
