package net.mcreator.uniquedaysandnights.procedures;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

/**
 * Subscribed to the Forge event bus, so this runs on every living tick of every living entity,
 * including players.
 */
@Mod.EventBusSubscriber
public class CreeperN2Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double zombiespawnZ = 0;
		double zombiespawnY = 0;
		double zombiespawnX = 0;
		double mob_count = 0;
		double limit = 0;
		File file = new File("");
		JsonObject node = new JsonObject();
		JsonObject recipe = new JsonObject();
		// Everything below depends on the world-wide creepernight flag; when it is off, only the
		// cleanup in the else branch runs.
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).creepernight) {
			if (entity instanceof Skeleton || (entity instanceof Zombie || entity instanceof Spider)) {
				// Chances per tick: 20% for five creepers, 0.8 * 0.5 = 40% for three, and the
				// remaining 40% for one. All of them spawn at the replaced mob's position.
				if (Math.random() < 0.2) {
					for (int index0 = 0; index0 < 5; index0++) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Creeper(EntityType.f_20558_, _level);
							entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.5) {
					for (int index1 = 0; index1 < 3; index1++) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new Creeper(EntityType.f_20558_, _level);
							entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Creeper(EntityType.f_20558_, _level);
						entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				// the replaced mob is moved below the world
				{
					Entity _ent = entity;
					_ent.m_6021_(x, -96, z);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(x, -96, z, _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
			// mob_count is still 0 here on every call, since it is only set by the count further
			// down.
			if (mob_count <= UniqueDaysAndNightsModVariables.creeperLimit) {
				if (entity instanceof Player) {
					// A 10% roll per player tick picks a new candidate spot.
					if (Math.random() < 0.1) {
						for (int index2 = 0; index2 < 1; index2++) {
							// The later branches are only reached after earlier rolls fail, so
							// they are taken 25%, 18.75%, about 14% and about 42% of the time. The
							// bounds are offsets of 8 to 128 blocks from the player.
							if (Math.random() < 0.25) {
								zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), x - 8, x - 128);
							} else if (Math.random() < 0.25) {
								zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), x + 8, x + 128);
							} else if (Math.random() < 0.25) {
								zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), x - 8, x + 128);
							} else {
								zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), x + 8, x - 128);
							}
							if (Math.random() < 0.25) {
								// The height stays within 8 blocks of the player's own height.
								zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), y - 0, y - 8);
							} else if (Math.random() < 0.25) {
								zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), y + 0, y + 8);
							} else if (Math.random() < 0.25) {
								zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), y - 0, y + 8);
							} else {
								zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), y + 0, y - 8);
							}
							if (Math.random() < 0.25) {
								zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), z - 8, z - 128);
							} else if (Math.random() < 0.25) {
								zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), z + 8, z + 128);
							} else if (Math.random() < 0.25) {
								zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), z - 8, z + 128);
							} else {
								zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), z + 8, z - 128);
							}
						}
					}
				}
				// If no spot was picked on this tick, including for every non-player entity, the
				// coordinates are still 0, 0, 0 and the check runs there. A creeper spawns only
				// where the block's light emission is below 7 and the feet, head and floor checks
				// all pass.
				if (world.m_8055_(new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ)).getLightEmission(world, new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ)) < 7 && (world.m_46859_(new BlockPos(zombiespawnX, zombiespawnY + 1, zombiespawnZ)) && (world.m_46859_(new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ))
						&& world.m_8055_(new BlockPos(zombiespawnX, zombiespawnY - 1, zombiespawnZ)).m_60815_()))) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Creeper(EntityType.f_20558_, _level);
						entityToSpawn.m_7678_(zombiespawnX, zombiespawnY, zombiespawnZ, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				// The creepernight tag makes each creeper roll only once. A powered creeper made
				// by the summon command starts untagged, so it gets its own 5% roll on its first
				// tick.
				if (entity instanceof Creeper && !entity.getPersistentData().m_128471_("creepernight")) {
					if (Math.random() < 0.05) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("summon minecraft:creeper ~ ~ ~ {powered:1}"));
						{
							Entity _ent = entity;
							_ent.m_6021_(x, -96, z);
							if (_ent instanceof ServerPlayer _serverPlayer) {
								_serverPlayer.f_8906_.m_9774_(x, -96, z, _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
					// The tag is set whether or not the creeper was replaced.
					entity.getPersistentData().m_128379_("creepernight", (true));
				}
			}
			mob_count = 0;
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box is centred on the entity, with 48.0 passed as the amount it is grown by.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(48.0), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
					}
				}.compareDistOf(x, y, z)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						if (entity instanceof Player) {
							// Only tagged creepers near a player are counted.
							if (entityiterator instanceof Creeper && entityiterator.getPersistentData().m_128471_("creepernight")) {
								mob_count = mob_count + 1;
							}
						}
					}
				}
			}
		} else {
			// Once the night ends, each tagged creeper has a 10% chance per tick to be moved below
			// the world. This clears them in about ten ticks on average.
			if (Math.random() < 0.1) {
				if (entity instanceof Creeper && entity.getPersistentData().m_128471_("creepernight")) {
					{
						Entity _ent = entity;
						_ent.m_6021_(x, -96, z);
						if (_ent instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.f_8906_.m_9774_(x, -96, z, _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
	}
}
