// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final String name;
	private final boolean solid;
	private final int lightEmission;
	private final BlockState defaultState = new BlockState(this);
	private final Item item;

	public Block(String name, boolean solid, int lightEmission) {
		this.name = name;
		this.solid = solid;
		this.lightEmission = lightEmission;
		// Each block makes its own item; Minecraft's asItem finds the registered block item
		// instead.
		this.item = new Item(name);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public boolean isSolid() {
		return solid;
	}

	public int getLightEmission() {
		return lightEmission;
	}

	@Override
	public Item asItem() {
		return item;
	}

	@Override
	public String toString() {
		return name;
	}
}
