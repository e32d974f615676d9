/*
 * Runs creeper nights through every living entity's update. While the world's creepernight flag is
 * set, skeletons, zombies and spiders are replaced by creepers, and players may get a creeper
 * placed at a random spot around them. Each creeper is tagged once, with a 5% chance of being
 * swapped for a powered one. Players store a count of tagged creepers nearby, which limits the
 * random spawns on later updates. Once the flag is clear, tagged creepers are sent to y -96 at 10%
 * per update.
 */
package net.mcreator.uniquedaysandnights.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CreeperN2Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double creeperspawnz = 0;
		double creeperspawny = 0;
		double creeperspawnx = 0;
		// This reads back the value stored at the end of this method on an earlier update; only
		// players ever get a count above 0, because counting happens only when the entity is a
		// Player.
		double mob_count = entity.getPersistentData().m_128459_("creepernight_mob_count");
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).creepernight) {
			// Each skeleton, zombie or spider ticking during a creeper night is replaced. There is
			// a 20% chance of 5 creepers, otherwise a 50% chance of 3, otherwise 1. Overall that
			// is 20/40/40%, about 2.6 creepers on average, all spawned at the replaced mob's
			// position. The mob is then sent to y -96, where it is not replaced again.
			if ((entity instanceof Skeleton || entity instanceof Zombie || entity instanceof Spider) && y > -96) {
				if (Math.random() < 0.2) {
					for (int index0 = 0; index0 < 5; index0++) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Creeper(EntityType.f_20558_, _level);
							entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				} else {
					if (Math.random() < 0.5) {
						for (int index1 = 0; index1 < 3; index1++) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new Creeper(EntityType.f_20558_, _level);
								entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
					} else {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Creeper(EntityType.f_20558_, _level);
							entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				}
				// Drop the replaced mob into the void
				{
					Entity _ent = entity;
					_ent.m_6021_(x, -96d, z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, -96d, z, _ent.m_146908_(), _ent.m_146909_());
				}
			}
			// The limit uses the previous update's count. A player whose count passes 1024
			// therefore stops both the random spawns and the recount, and the count stays above
			// 1024 for the rest of the night.
			if (mob_count <= 1024) {
				if (entity instanceof Player) {
					if (Math.random() < 0.1) {
						// The loop body runs exactly once and only picks the coordinates.
						for (int index2 = 0; index2 < 1; index2++) {
							// The x ranges are x-128..x-8 with chance 0.25, x+8..x+128 with
							// 0.1875, x-8..x+128 with 0.140625, and x-128..x+8 with 0.421875. The
							// spot is therefore not uniform around the player; z uses the same
							// scheme.
							if (Math.random() < 0.25) {
								creeperspawnx = Mth.m_14064_(new Random(), x - 128, x - 8);
							} else if (Math.random() < 0.25) {
								creeperspawnx = Mth.m_14064_(new Random(), x + 8, x + 128);
							} else if (Math.random() < 0.25) {
								creeperspawnx = Mth.m_14064_(new Random(), x - 8, x + 128);
							} else {
								creeperspawnx = Mth.m_14064_(new Random(), x - 128, x + 8);
							}
							// The first and last branches share y-8..y and the middle two share
							// y..y+8, so the spot is below the player with chance 0.25 + 0.421875
							// = 0.671875 and above with 0.328125.
							if (Math.random() < 0.25) {
								creeperspawny = Mth.m_14064_(new Random(), y - 8, y - 0);
							} else if (Math.random() < 0.25) {
								creeperspawny = Mth.m_14064_(new Random(), y + 0, y + 8);
							} else if (Math.random() < 0.25) {
								creeperspawny = Mth.m_14064_(new Random(), y - 0, y + 8);
							} else {
								creeperspawny = Mth.m_14064_(new Random(), y - 8, y + 0);
							}
							if (Math.random() < 0.25) {
								creeperspawnz = Mth.m_14064_(new Random(), z - 128, z - 8);
							} else if (Math.random() < 0.25) {
								creeperspawnz = Mth.m_14064_(new Random(), z + 8, z + 128);
							} else if (Math.random() < 0.25) {
								creeperspawnz = Mth.m_14064_(new Random(), z - 8, z + 128);
							} else {
								creeperspawnz = Mth.m_14064_(new Random(), z - 128, z + 8);
							}
						}
						// A spawn needs the block's own light emission below 7, the spot and the
						// block above both passing m_46859_, and the block below passing m_60815_;
						// if any test fails, that 10% attempt is simply lost.
						if (world.m_8055_(new BlockPos(creeperspawnx, creeperspawny, creeperspawnz)).getLightEmission(world, new BlockPos(creeperspawnx, creeperspawny, creeperspawnz)) < 7
								&& world.m_46859_(new BlockPos(creeperspawnx, creeperspawny + 1, creeperspawnz)) && world.m_46859_(new BlockPos(creeperspawnx, creeperspawny, creeperspawnz))
								&& world.m_8055_(new BlockPos(creeperspawnx, creeperspawny - 1, creeperspawnz)).m_60815_() && world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Creeper(EntityType.f_20558_, _level);
							entityToSpawn.m_7678_(creeperspawnx, creeperspawny, creeperspawnz, world.m_5822_().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				}
				// The creepernight tag is set below whether or not the 5% roll succeeds, so each
				// creeper gets only one roll. Creepers spawned here start untagged and get their
				// roll on their first update, including the powered one summoned below.
				if (entity instanceof Creeper && !(entity.getPersistentData().m_128471_("creepernight"))) {
					if (Math.random() < 0.05) {
						// The command runs at permission level 4 from a source at the creeper's
						// position, so ~ ~ ~ places the powered creeper exactly there before the
						// original is moved to y -96.
						if (world instanceof ServerLevel _level1)
							_level1.m_142572_().m_129892_().m_82117_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level1, 4, "", new TextComponent(""), _level1.m_142572_(), null).m_81324_(),
									"summon minecraft:creeper ~ ~ ~ {powered:1}");
						{
							Entity _ent = entity;
							_ent.m_6021_(x, -96d, z);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x, -96d, z, _ent.m_146908_(), _ent.m_146909_());
						}
					}
					entity.getPersistentData().m_128379_("creepernight", true);
				}
				// The count is rebuilt from zero each update, so creepers that leave the area drop
				// out of it at once.
				mob_count = 0;
				{
					Vec3 _center = new Vec3(x, y, z);
					// Sorting by m_20238_ against _center does not change the count. The loop
					// skips the entity itself and counts only creepers tagged creepernight, and
					// only for a Player, so a player with three tagged creepers in range stores 3.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == entity)) {
							if (entity instanceof Player) {
								if (entityiterator instanceof Creeper && (entityiterator.getPersistentData().m_128471_("creepernight"))) {
									mob_count = mob_count + 1;
								}
							}
						}
					}
				}
				// Non-players always store 0 here.
				entity.getPersistentData().m_128347_("creepernight_mob_count", mob_count);
			}
		} else {
			// After the night ends, each tagged creeper has a 10% chance per update of being moved
			// to y -96, so a group thins out over several updates rather than all at once.
			if (Math.random() < 0.1) {
				if (entity instanceof Creeper && (entity.getPersistentData().m_128471_("creepernight"))) {
					{
						Entity _ent = entity;
						_ent.m_6021_(x, -96d, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, -96d, z, _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}
