package net.mcreator.uniquedaysandnights.procedures;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ZombieN2Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {		
		// Position is read from the entity itself, so x, y, z always match entity when called
		// through the event.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * event is never read. Returns at once for a null entity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		File data = new File("");
		JsonObject zombiedata = new JsonObject();
		JsonObject spawndata = new JsonObject();
		double zombiespawnZ = 0;
		double zombiespawnY = 0;
		double zombiespawnX = 0;
		double mob_count = 0;
		double limit = 0;
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).zombienight) {
			// Each skeleton, creeper or spider tick rolls: 20% five zombies, then 50% of the
			// remaining 80% three (40%), else one (40%), about 2.6 zombies on average before the
			// original is sent away.
			if ((entity instanceof Skeleton || entity instanceof Creeper || entity instanceof Spider)) {
				if (Math.random() < 0.2) {
					for (int index0 = 0; index0 < 5; index0++) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Zombie(EntityType.f_20501_, _level);
							// Spawned at the replaced mob's position with a random yaw in 0..360
							// and zero pitch.
							entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.5) {
					for (int index1 = 0; index1 < 3; index1++) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Zombie(EntityType.f_20501_, _level);
							entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Zombie(EntityType.f_20501_, _level);
						entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				// send the replaced mob below the world
				entity.m_6021_(x, -96, z);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, -96, z, entity.m_146908_(), entity.m_146909_());
			}
			if (mob_count <= UniqueDaysAndNightsModVariables.zombieLimit) {
				if (entity instanceof Player) {
					for (int index2 = 0; index2 < 12; index2++) {
						if (Math.random() < 0.25) {
							zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), x - 8, x - 128);
						} else {
							if (Math.random() < 0.25) {
								zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), x + 8, x + 128);
							} else {
								if (Math.random() < 0.25) {
									zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), x - 8, x + 128);
								} else {
									zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), x + 8, x - 128);
								}
							}
						}
						if (Math.random() < 0.25) {
							zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), y - 12, y - 12);
						} else {
							if (Math.random() < 0.25) {
								zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), y + 12, y + 12);
							} else {
								if (Math.random() < 0.25) {
									zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), y - 12, y + 12);
								} else {
									zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), y + 12, y - 12);
								}
							}
						}
						if (Math.random() < 0.25) {
							zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), z - 8, z - 128);
						} else {
							if (Math.random() < 0.25) {
								zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), z + 8, z + 128);
							} else {
								if (Math.random() < 0.25) {
									zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), z - 8, z + 128);
								} else {
									zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), z + 8, z - 128);
								}
							}
						}
					}
				}
				// Spawns only when the target block's light emission is under 7, it and the block
				// above pass m_46859_, and the block below passes m_60815_.
				if (world.m_8055_(new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ)).getLightEmission(world, new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ)) < 7
						&& (world.m_46859_(new BlockPos(zombiespawnX, zombiespawnY + 1, zombiespawnZ)) && world.m_46859_(new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ))
								&& world.m_8055_(new BlockPos(zombiespawnX, zombiespawnY - 1, zombiespawnZ)).m_60815_())) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Zombie(EntityType.f_20501_, _level);
						entityToSpawn.m_7678_(zombiespawnX, zombiespawnY, zombiespawnZ, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				// The zombienight tag is set below whatever the roll gives, so each zombie rolls
				// gear only once; the same tag drives the counting and removal further down.
				if ((entity instanceof Zombie && !entity.getPersistentData().m_128471_("zombienight"))) {
					// Roll odds: 5% first set, then 10% of the rest (9.5%) second set, then 20% of
					// the rest (17.1%) a main-hand item only; the other 68.4% get nothing.
					if (Math.random() < 0.05) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.f_42386_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42464_);
							_player.m_150109_().f_35975_.set(3, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42465_);
							_player.m_150109_().f_35975_.set(2, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42466_);
							_player.m_150109_().f_35975_.set(1, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42467_);
							_player.m_150109_().f_35975_.set(0, _setstack);
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
					} else {
						if (Math.random() < 0.1) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42383_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42468_);
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42465_);
								_player.m_150109_().f_35975_.set(2, _setstack);
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42462_);
								_player.m_150109_().f_35975_.set(1, _setstack);
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.f_42471_);
								_player.m_150109_().f_35975_.set(0, _setstack);
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
						} else {
							if (Math.random() < 0.2) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = new ItemStack(Items.f_42384_);
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
							}
						}
					}
					entity.getPersistentData().m_128379_("zombienight", true);
				}
			}
			// Counts other tagged zombies around a player; for any entity that is not a Player the
			// count stays zero.
			mob_count = 0;
			{
				Vec3 _center = new Vec3(x, y, z);
				// The point is inflated by 48, giving a 96-block cube centred on the entity.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(48), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity && (entity instanceof Player && (entityiterator instanceof Zombie && entityiterator.getPersistentData().m_128471_("zombienight"))))) {
						mob_count++;
					}
				}
			}
		} else {
			// With zombienight off, each tagged zombie has a 10% chance per tick to be sent to y =
			// -96, so it lasts about 10 ticks on average.
			if ((Math.random() < 0.1 && (entity instanceof Zombie && entity.getPersistentData().m_128471_("zombienight")))) {
				entity.m_6021_(x, -96, z);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, -96, z, entity.m_146908_(), entity.m_146909_());
			}
		}
		// Runs whether or not zombienight is set: a tagged zombie with no Player in the 96, 96, 96
		// box around it is sent to y = -96.
		if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 96, 96, 96), e -> true).isEmpty() && (entity instanceof Zombie && entity.getPersistentData().m_128471_("zombienight"))) {
			entity.m_6021_(x, -96, z);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x, -96, z, entity.m_146908_(), entity.m_146909_());
		}
	}
}
