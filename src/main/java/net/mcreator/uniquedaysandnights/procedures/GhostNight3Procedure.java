/*
 * On every living-entity update, any entity whose persistent data holds the boolean "ghost" is
 * given a short effect and now and then a particle. While the shared world flag ghostnight is
 * false, that entity is also moved 152 blocks down on each update. A server player additionally
 * gets the move sent through its connection, together with its current rotations.
 */
package net.mcreator.uniquedaysandnights.procedures;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GhostNight3Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any data or flag is read.
		if (entity == null)
			return;
		if ((entity.getPersistentData().m_128471_("ghost")) == true) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
			// About one update in ten spawns a particle at the entity's position, with an upward
			// speed of 0.2.
			if (Math.random() < 0.1) {
				world.m_7106_(ParticleTypes.f_123796_, x, y, z, 0, 0.2, 0);
			}
			if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).ghostnight) == false) {
				{
					Entity _ent = entity;
					// This runs again on every update while ghostnight stays false, so an entity
					// at y 70 goes to -82, then -234, and so on.
					_ent.m_6021_(x, (y - 152), z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, (y - 152), z, _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
