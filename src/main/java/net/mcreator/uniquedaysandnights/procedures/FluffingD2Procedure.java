/*
 * Drops one of three item stacks at a random spot near each player and draws columns of particles
 * above them while fluffingday is set. Each call picks a candidate spot around the player's
 * position. It keeps the spot only if its height lies strictly between 70 and 140 and both block
 * checks pass, then rolls which stack to place there. The flag is read through WorldVariables.get,
 * so a client follows its synced clientSide copy. Nothing carries over between calls: every tick
 * draws a new spot, and one that fails its checks yields no drop that tick.
 */
package net.mcreator.uniquedaysandnights.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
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

/**
 * Registered on the Forge bus. It runs at the END of every player tick on both client and server,
 * and does work only while fluffingday is true.
 */
@Mod.EventBusSubscriber
public class FluffingD2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires in both phases, so checking END keeps the work to one run per player per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_());
		}
	}

	/**
	 * Entry point for callers with no event; it does the same work as the tick handler.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	/**
	 * The three drop values are locals that start at 0 on every call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		double dropZ = 0;
		double dropY = 0;
		double dropX = 0;
		// On a client this reads the synced clientSide copy, which says false until the first sync
		// arrives.
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).fluffingday == true) {
			// The loop bound is 1, so the body runs exactly once.
			for (int index0 = 0; index0 < 1; index0++) {
				// Nested 0.25 checks give unequal odds: the first branch 25%, the second 0.75*0.25
				// = 18.75%, the third 0.75*0.75*0.25 ≈ 14.06% and the last ≈ 42.19%. Y and Z use
				// the same split. X and Z offsets pair 4 with 32, and Y offsets pair 8 with 16.
				if (Math.random() < 0.25) {
					// Example for X with the player at x 100: the four branches pass bounds 68 to
					// 96, 104 to 132, 96 to 132 and 68 to 104.
					dropX = Mth.m_14064_(new Random(), (x - 32), (x - 4));
				} else {
					if (Math.random() < 0.25) {
						dropX = Mth.m_14064_(new Random(), (x + 4), (x + 32));
					} else {
						if (Math.random() < 0.25) {
							dropX = Mth.m_14064_(new Random(), (x - 4), (x + 32));
						} else {
							dropX = Mth.m_14064_(new Random(), (x - 32), (x + 4));
						}
					}
				}
				if (Math.random() < 0.25) {
					// With the player at y 64, the four Y branches pass bounds 48 to 56, 72 to 80,
					// 56 to 80 and 48 to 72.
					dropY = Mth.m_14064_(new Random(), (y - 16), (y - 8));
				} else {
					if (Math.random() < 0.25) {
						dropY = Mth.m_14064_(new Random(), (y + 8), (y + 16));
					} else {
						if (Math.random() < 0.25) {
							dropY = Mth.m_14064_(new Random(), (y - 8), (y + 16));
						} else {
							dropY = Mth.m_14064_(new Random(), (y - 16), (y + 8));
						}
					}
				}
				if (Math.random() < 0.25) {
					dropZ = Mth.m_14064_(new Random(), (z - 32), (z - 4));
				} else {
					if (Math.random() < 0.25) {
						dropZ = Mth.m_14064_(new Random(), (z + 4), (z + 32));
					} else {
						if (Math.random() < 0.25) {
							dropZ = Mth.m_14064_(new Random(), (z - 4), (z + 32));
						} else {
							dropZ = Mth.m_14064_(new Random(), (z - 32), (z + 4));
						}
					}
				}
			}
			// The window is on the candidate's height, not the player's. The Y bounds reach at
			// most y + 16, so for a player at y 54 or lower even the top bound is 70 or less.
			if (dropY > 70 && dropY < 140) {
				// Both block checks take the same position; if either fails, no item is spawned on
				// this call.
				if ((world.m_46859_(new BlockPos(dropX, dropY, dropZ)))
						&& (world.m_46861_(new BlockPos(dropX, dropY, dropZ)))) {
					// Item odds: the first stack 1/3, the second 2/3*1/3 = 2/9, and the third the
					// remaining 4/9.
					if (Math.random() < 0.3333333333333334) {
						// Both the Level cast and the m_5776_ test must pass before any ItemEntity
						// is built; the rolls above run either way.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Each drop is a fresh ItemStack built from the item alone, and
								// m_32010_ is called with 10 before the entity joins the level.
								ItemEntity entityToSpawn = new ItemEntity(_level, dropX, dropY, dropZ, new ItemStack(Items.f_42402_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else {
						if (Math.random() < 0.3333333333333334) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									ItemEntity entityToSpawn = new ItemEntity(_level, dropX, dropY, dropZ, new ItemStack(Items.f_42401_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						} else {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The third stack is built from a block rather than an item;
									// ItemStack accepts either.
									ItemEntity entityToSpawn = new ItemEntity(_level, dropX, dropY, dropZ, new ItemStack(Blocks.f_50033_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
						}
					}
				} else {
					for (int index1 = 0; index1 < 1; index1++) {
						if (Math.random() < 0.25) {
							dropX = Mth.m_14064_(new Random(), (x - 32), (x - 4));
						} else {
							if (Math.random() < 0.25) {
								dropX = Mth.m_14064_(new Random(), (x + 4), (x + 32));
							} else {
								if (Math.random() < 0.25) {
									dropX = Mth.m_14064_(new Random(), (x - 4), (x + 32));
								} else {
									dropX = Mth.m_14064_(new Random(), (x - 32), (x + 4));
								}
							}
						}
						if (Math.random() < 0.25) {
							dropY = Mth.m_14064_(new Random(), (y - 16), (y - 8));
						} else {
							if (Math.random() < 0.25) {
								dropY = Mth.m_14064_(new Random(), (y + 8), (y + 16));
							} else {
								if (Math.random() < 0.25) {
									dropY = Mth.m_14064_(new Random(), (y - 8), (y + 16));
								} else {
									dropY = Mth.m_14064_(new Random(), (y - 16), (y + 8));
								}
							}
						}
						if (Math.random() < 0.25) {
							dropZ = Mth.m_14064_(new Random(), (z - 32), (z - 4));
						} else {
							if (Math.random() < 0.25) {
								dropZ = Mth.m_14064_(new Random(), (z + 4), (z + 32));
							} else {
								if (Math.random() < 0.25) {
									dropZ = Mth.m_14064_(new Random(), (z - 4), (z + 32));
								} else {
									dropZ = Mth.m_14064_(new Random(), (z - 32), (z + 4));
								}
							}
						}
					}
				}
			} else {
				for (int index2 = 0; index2 < 1; index2++) {
					if (Math.random() < 0.25) {
						dropX = Mth.m_14064_(new Random(), (x - 32), (x - 4));
					} else {
						if (Math.random() < 0.25) {
							dropX = Mth.m_14064_(new Random(), (x + 4), (x + 32));
						} else {
							if (Math.random() < 0.25) {
								dropX = Mth.m_14064_(new Random(), (x - 4), (x + 32));
							} else {
								dropX = Mth.m_14064_(new Random(), (x - 32), (x + 4));
							}
						}
					}
					if (Math.random() < 0.25) {
						dropY = Mth.m_14064_(new Random(), (y - 16), (y - 8));
					} else {
						if (Math.random() < 0.25) {
							dropY = Mth.m_14064_(new Random(), (y + 8), (y + 16));
						} else {
							if (Math.random() < 0.25) {
								dropY = Mth.m_14064_(new Random(), (y - 8), (y + 16));
							} else {
								dropY = Mth.m_14064_(new Random(), (y - 16), (y + 8));
							}
						}
					}
					if (Math.random() < 0.25) {
						dropZ = Mth.m_14064_(new Random(), (z - 32), (z - 4));
					} else {
						if (Math.random() < 0.25) {
							dropZ = Mth.m_14064_(new Random(), (z + 4), (z + 32));
						} else {
							if (Math.random() < 0.25) {
								dropZ = Mth.m_14064_(new Random(), (z - 4), (z + 32));
							} else {
								dropZ = Mth.m_14064_(new Random(), (z - 32), (z + 4));
							}
						}
					}
				}
			}
			// Particles come only from a server-side ServerLevel. The columns follow the player's
			// x and z but sit at fixed heights from 140 down to 68, whatever the player's y.
			if ((world.m_5776_()) == false) {
				// Every call, for each player and each tick, places eight bursts at the player's x
				// and z. The value after z runs 5, 10, 15, 35, 25, 15, 7, 3 from height 140 down
				// to 68, peaking at 116. The last argument rises from 0.7 to 1.5 and falls back to
				// 0.3, and 12, 6, 12 stay the same in all eight.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 140, z, 5, 12, 6, 12, 0.7);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 134, z, 10, 12, 6, 12, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 128, z, 15, 12, 6, 12, 1.2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 116, z, 35, 12, 6, 12, 1.5);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 104, z, 25, 12, 6, 12, 1.2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 92, z, 15, 12, 6, 12, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 80, z, 7, 12, 6, 12, 0.7);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, 68, z, 3, 12, 6, 12, 0.3);
			}
		}
	}
}
