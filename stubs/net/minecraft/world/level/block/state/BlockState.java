// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	/** Whether the block fills its whole space, so nothing passes through it. */
	public boolean m_60815_() {
		return block.isSolid();
	}

	public int getLightEmission(LevelAccessor level, BlockPos pos) {
		return block.getLightEmission();
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}
}
