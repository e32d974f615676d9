/*
 * On a biting day, a player standing on certain blocks may have evoker fangs appear at their feet.
 * At the end of each player tick, the player's level and position go to execute. It checks the
 * world's bitingday flag, tests the block one below against nine block types, rolls a 1% chance
 * and checks for a ServerLevel. Only then does it spawn one EvokerFangs with a random yaw at the
 * player's exact position.
 */
package net.mcreator.uniquedaysandnights.procedures;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BitingD2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases; filtering on END runs the check
		// once per tick, so a player on a matching block sees about one spawn per 100 ticks.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_());
		}
	}

	/**
	 * Entry point for callers without an event; it passes null as the event, which execute never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// BlockPos rounds the coordinates down, so a player at y 64.0 tests the block at y 63. The
		// ServerLevel check comes last, so client-side ticks never spawn anything.
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).bitingday && (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50334_ || world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50440_
				|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50195_ || world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50493_
				|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50546_ || world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_152549_ || world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50069_
				|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50122_ || world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50228_) && Math.random() < 0.01 && world instanceof ServerLevel _level) {
			Entity entityToSpawn = new EvokerFangs(EntityType.f_20569_, _level);
			entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
			// EvokerFangs is not a Mob, so this branch is skipped for it.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
	}
}
