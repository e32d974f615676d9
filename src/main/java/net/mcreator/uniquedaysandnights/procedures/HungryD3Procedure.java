/*
 * On each living jump, while hungryday is true, a player whose m_38722_ value is at or below zero
 * has a 25% chance of losing one point of the m_38702_ value. A negative m_38702_ is reset to 0
 * instead.
 */
package net.mcreator.uniquedaysandnights.procedures;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HungryD3Procedure {
	@SubscribeEvent
	public static void onEntityJump(LivingEvent.LivingJumpEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).hungryday) == true) {
			// The explicit Player check makes non-players skip everything, since the pattern
			// fallback of 0 would otherwise pass the <= 0 test.
			if (entity instanceof Player && (((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) <= 0) == true)) {
				if (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 0)) {
					if (Math.random() < 0.25) {
						if (entity instanceof Player _player)
							_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1);
					}
				} else {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(0);
				}
			}
		}
	}
}
