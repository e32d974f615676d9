/*
 * Runs on every living entity's update tick and, while the world's zombienight flag is set, turns
 * the night into a zombie night. Skeletons, creepers and spiders above y -96 are swapped for
 * zombies. Each player tick tries one zombie spawn at a nearby point, gated by a count of tagged
 * zombies kept in that player's persistent data. Untagged zombies roll for gear once and are then
 * tagged. When the flag is clear, tagged zombies are moved to y -96 at random, and state is shared
 * only through the world variables and the "zombienight" and "zombienight_mob_count"
 * persistent-data keys.
 */
package net.mcreator.uniquedaysandnights.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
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
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Passes the entity's own f_19853_ as the world and its m_20185_, m_20186_ and m_20189_ as
		// x, y and z, so every position used below is the ticking entity's own.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), event.getEntityLiving());
	}

	/**
	 * Entry point without an event: it forwards null, and the private overload never reads the
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double zombiespawnZ = 0;
		double zombiespawnY = 0;
		double zombiespawnX = 0;
		// Reads the count this entity saved on its previous pass, so the cap below acts on last
		// tick's tally rather than the current one.
		double mob_count = entity.getPersistentData().m_128459_("zombienight_mob_count");
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).zombienight) {
			// Replaces each skeleton, creeper or spider with zombies at its exact position: five
			// zombies 20% of the time, three 40% (0.8 × 0.5), and one the remaining 40%. The
			// original is then moved to y -96, where it is not replaced again.
			if ((entity instanceof Skeleton || entity instanceof Creeper || entity instanceof Spider) && y > -96) {
				if (Math.random() < 0.2) {
					for (int index0 = 0; index0 < 5; index0++) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Zombie(EntityType.f_20501_, _level);
							entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
							// Zombies spawned here are not tagged. They get equipped and tagged on
							// their own first tick, in the gear roll below.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.5) {
					for (int index1 = 0; index1 < 3; index1++) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Zombie(EntityType.f_20501_, _level);
							entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Zombie(EntityType.f_20501_, _level);
						entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				// Runs after whichever branch spawned, and uses the same x and z, so the
				// replacements stand where the original stood.
				Entity _ent = entity;
				_ent.m_6021_(x, -96, z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, -96, z, _ent.m_146908_(), _ent.m_146909_());
			}
			// Only players ever store a nonzero count, because the tally below adds only when the
			// entity is a Player, so for every other entity this test passes.
			if (mob_count <= 1024) {
				if (entity instanceof Player) {
					// Only players draw a spawn point and try it. For X and Z, chained 25% draws
					// choose one of four bound pairs built from the position ±8 and ±128. Y is
					// handled the same way with ±12.
					for (int index2 = 0; index2 < 12; index2++) {
						// With x = 100 the four pairs are (-28, 92), (108, 228), (92, 228) and
						// (-28, 108). Because the draws chain, they are picked 25%, 0.75 × 0.25 =
						// 18.75%, 0.75² × 0.25 ≈ 14.1% and ≈ 42.2% of the time.
						if (Math.random() < 0.25) {
							zombiespawnX = Mth.m_14064_(new Random(), x - 128, x - 8);
						} else if (Math.random() < 0.25) {
							zombiespawnX = Mth.m_14064_(new Random(), x + 8, x + 128);
						} else if (Math.random() < 0.25) {
							zombiespawnX = Mth.m_14064_(new Random(), x - 8, x + 128);
						} else {
							zombiespawnX = Mth.m_14064_(new Random(), x - 128, x + 8);
						}
						// The pairs for Y are (y - 12, y - 12), (y + 12, y + 12) and (y - 12, y +
						// 12) in both of the last two branches. With y = 64 they are (52, 52),
						// (76, 76) and (52, 76).
						if (Math.random() < 0.25) {
							zombiespawnY = Mth.m_14064_(new Random(), y - 12, y - 12);
						} else if (Math.random() < 0.25) {
							zombiespawnY = Mth.m_14064_(new Random(), y + 12, y + 12);
						} else if (Math.random() < 0.25) {
							zombiespawnY = Mth.m_14064_(new Random(), y - 12, y + 12);
						} else {
							zombiespawnY = Mth.m_14064_(new Random(), y - 12, y + 12);
						}
						if (Math.random() < 0.25) {
							zombiespawnZ = Mth.m_14064_(new Random(), z - 128, z - 8);
						} else if (Math.random() < 0.25) {
							zombiespawnZ = Mth.m_14064_(new Random(), z + 8, z + 128);
						} else if (Math.random() < 0.25) {
							zombiespawnZ = Mth.m_14064_(new Random(), z - 8, z + 128);
						} else {
							zombiespawnZ = Mth.m_14064_(new Random(), z - 128, z + 8);
						}
					}
					// A zombie spawns only if the chosen block's getLightEmission is below 7,
					// m_46859_ holds for it and for the block above, and m_60815_ holds for the
					// block beneath. Otherwise this tick spawns nothing, with no retry.
					if ((world.m_8055_(new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ)).getLightEmission(world,
							new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ)) < 7 && world.m_46859_(new BlockPos(zombiespawnX, zombiespawnY + 1, zombiespawnZ))
							&& world.m_46859_(new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ))
							&& world.m_8055_(new BlockPos(zombiespawnX, zombiespawnY - 1, zombiespawnZ)).m_60815_())) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Zombie(EntityType.f_20501_, _level);
							entityToSpawn.m_7678_(zombiespawnX, zombiespawnY, zombiespawnZ, world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				}
				if (entity instanceof Zombie && !entity.getPersistentData().m_128471_("zombienight")) {
					// The draws chain: 5% for the first set, 0.95 × 0.1 = 9.5% for the second,
					// 0.855 × 0.2 = 17.1% for a main-hand item only, and the remaining 68.4%
					// leaves the zombie as it spawned.
					if (Math.random() < 0.05) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.f_42386_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42464_);
							// Index 3 here pairs with HEAD in the else branch, and indices 2, 1
							// and 0 below pair with CHEST, LEGS and FEET.
							_player.m_150109_().f_35975_.set(3, _setstack);
							_player.m_150109_().m_6596_();
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42465_);
							_player.m_150109_().f_35975_.set(2, _setstack);
							_player.m_150109_().m_6596_();
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42466_);
							_player.m_150109_().f_35975_.set(1, _setstack);
							_player.m_150109_().m_6596_();
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42467_);
							_player.m_150109_().f_35975_.set(0, _setstack);
							_player.m_150109_().m_6596_();
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
						}
					} else if (Math.random() < 0.1) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.f_42383_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42468_);
							_player.m_150109_().f_35975_.set(3, _setstack);
							_player.m_150109_().m_6596_();
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42465_);
							_player.m_150109_().f_35975_.set(2, _setstack);
							_player.m_150109_().m_6596_();
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42462_);
							_player.m_150109_().f_35975_.set(1, _setstack);
							_player.m_150109_().m_6596_();
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42471_);
							_player.m_150109_().f_35975_.set(0, _setstack);
							_player.m_150109_().m_6596_();
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
						}
					} else if (Math.random() < 0.2) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.f_42384_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
					// The tag is written whether or not any gear was given, so each zombie rolls
					// at most once.
					entity.getPersistentData().m_128379_("zombienight", (true));
				}
				// The count is rebuilt from zero on each pass rather than added to the stored
				// value.
				mob_count = 0;
				{
					Vec3 _center = new Vec3(x, y, z);
					// Collects all entities in the box grown by 32 around (x, y, z) and sorts them
					// by m_20238_ to that point. The filter accepts every entity.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Counts tagged zombies other than the entity itself, and only when the
						// entity is a player, so for any other entity the stored count stays 0.
						if ((entityiterator != entity) && (entity instanceof Player) && (entityiterator instanceof Zombie && entityiterator.getPersistentData().m_128471_("zombienight"))) {
							mob_count = mob_count + 1;
						}
					}
				}
				// Saved for the next tick's cap check.
				entity.getPersistentData().m_128347_("zombienight_mob_count", mob_count);
			}
		} else {
			// With zombienight off, each tagged zombie has a 10% chance per tick to be moved to y
			// -96 at its own x and z, which takes about ten ticks on average.
			if (Math.random() < 0.1 && entity instanceof Zombie && entity.getPersistentData().m_128471_("zombienight")) {
				Entity _ent = entity;
				_ent.m_6021_(x, -96, z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, -96, z, _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
