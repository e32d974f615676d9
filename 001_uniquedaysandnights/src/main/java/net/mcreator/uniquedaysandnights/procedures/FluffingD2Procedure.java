package net.mcreator.uniquedaysandnights.procedures;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FluffingD2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Runs only in the END phase, so the body executes once per player per tick even
			// though the event fires for both phases.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_());
		}
	}

	/**
	 * Public entry for callers with no event; it forwards a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	/**
	 * Does nothing unless fluffingday is set. It picks one random point around the player, may
	 * drop an item there, and always emits the particle column while the flag is on.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// The three coordinates start at 0 and are overwritten by the picking block before any
		// use.
		double zombiespawnZ = 0;
		double zombiespawnY = 0;
		double zombiespawnX = 0;
		if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).fluffingday) == true) {
			{
				// This loop body runs exactly once.
				for (int eachCount = 0; eachCount < 1; eachCount++) {
					// Each axis uses a chain of 0.25 draws, so the four branches are taken with
					// odds of 0.25, 0.1875, 0.140625 and 0.421875, not a quarter each.
					if (Math.random() < 0.25) {
						zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x - 4), (x - 32));
					} else if (Math.random() < 0.25) {
						zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x + 4), (x + 32));
					} else if (Math.random() < 0.25) {
						zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x - 4), (x + 32));
					} else {
						zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x + 4), (x - 32));
					}
					// Vertical offsets use 8 and 16 where the horizontal axes use 4 and 32.
					if (Math.random() < 0.25) {
						zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y - 8), (y - 16));
					} else if (Math.random() < 0.25) {
						zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y + 8), (y + 16));
					} else if (Math.random() < 0.25) {
						zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y - 8), (y + 16));
					} else {
						zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y + 8), (y - 16));
					}
					if (Math.random() < 0.25) {
						zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z - 4), (z - 32));
					} else if (Math.random() < 0.25) {
						zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z + 4), (z + 32));
					} else if (Math.random() < 0.25) {
						zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z - 4), (z + 32));
					} else {
						zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z + 4), (z - 32));
					}
				}
			}
			if (zombiespawnY < 70 && zombiespawnY > 140) {
				if (world.m_46859_(new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ)) && world.m_46861_(new BlockPos(zombiespawnX, zombiespawnY, zombiespawnZ))) {
					// Each 0.3333… draw is independent, so the three items come out with odds of
					// about 0.333, 0.222 and 0.444.
					if ((Math.random()) < 0.3333333333333334) {
						// Items are spawned only when world is a Level and m_5776_ is false.
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (zombiespawnX), (zombiespawnY), (zombiespawnZ), new ItemStack(Items.f_42402_));
							// Every branch passes 10 to m_32010_ on the new item before adding it
							// to the level.
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					} else if ((Math.random()) < 0.3333333333333334) {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (zombiespawnX), (zombiespawnY), (zombiespawnZ), new ItemStack(Items.f_42401_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					} else {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (zombiespawnX), (zombiespawnY), (zombiespawnZ), new ItemStack(Blocks.f_50033_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else {
					{
						for (int eachCount = 0; eachCount < 1; eachCount++) {
							if (Math.random() < 0.25) {
								zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x - 4), (x - 32));
							} else if (Math.random() < 0.25) {
								zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x + 4), (x + 32));
							} else if (Math.random() < 0.25) {
								zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x - 4), (x + 32));
							} else {
								zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x + 4), (x - 32));
							}
							if (Math.random() < 0.25) {
								zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y - 8), (y - 16));
							} else if (Math.random() < 0.25) {
								zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y + 8), (y + 16));
							} else if (Math.random() < 0.25) {
								zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y - 8), (y + 16));
							} else {
								zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y + 8), (y - 16));
							}
							if (Math.random() < 0.25) {
								zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z - 4), (z - 32));
							} else if (Math.random() < 0.25) {
								zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z + 4), (z + 32));
							} else if (Math.random() < 0.25) {
								zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z - 4), (z + 32));
							} else {
								zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z + 4), (z - 32));
							}
						}
					}
				}
			} else {
				{
					for (int eachCount = 0; eachCount < 1; eachCount++) {
						if (Math.random() < 0.25) {
							zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x - 4), (x - 32));
						} else if (Math.random() < 0.25) {
							zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x + 4), (x + 32));
						} else if (Math.random() < 0.25) {
							zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x - 4), (x + 32));
						} else {
							zombiespawnX = Mth.m_216263_(RandomSource.m_216327_(), (x + 4), (x - 32));
						}
						if (Math.random() < 0.25) {
							zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y - 8), (y - 16));
						} else if (Math.random() < 0.25) {
							zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y + 8), (y + 16));
						} else if (Math.random() < 0.25) {
							zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y - 8), (y + 16));
						} else {
							zombiespawnY = Mth.m_216263_(RandomSource.m_216327_(), (y + 8), (y - 16));
						}
						if (Math.random() < 0.25) {
							zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z - 4), (z - 32));
						} else if (Math.random() < 0.25) {
							zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z + 4), (z + 32));
						} else if (Math.random() < 0.25) {
							zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z - 4), (z + 32));
						} else {
							zombiespawnZ = Mth.m_216263_(RandomSource.m_216327_(), (z + 4), (z - 32));
						}
					}
				}
			}
			// The particles are centred on the player's x and z at fixed heights from 140 down to
			// 68, whatever the player's own y.
			if (!world.m_5776_()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 140, z, (int) (5 * UniqueDaysAndNightsModVariables.fluffMultiplier), 12, 6, 12, 0.7);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 134, z, (int) (10 * UniqueDaysAndNightsModVariables.fluffMultiplier), 12, 6, 12, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 128, z, (int) (15 * UniqueDaysAndNightsModVariables.fluffMultiplier), 12, 6, 12, 1.2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 116, z, (int) (35 * UniqueDaysAndNightsModVariables.fluffMultiplier), 12, 6, 12, 1.5);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 104, z, (int) (25 * UniqueDaysAndNightsModVariables.fluffMultiplier), 12, 6, 12, 1.2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 92, z, (int) (15 * UniqueDaysAndNightsModVariables.fluffMultiplier), 12, 6, 12, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 80, z, (int) (7 * UniqueDaysAndNightsModVariables.fluffMultiplier), 12, 6, 12, 0.7);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 68, z, (int) (3 * UniqueDaysAndNightsModVariables.fluffMultiplier), 12, 6, 12, 0.3);
			}
		}
	}
}
