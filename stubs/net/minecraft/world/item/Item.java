// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	private final String name;

	public Item(String name) {
		this.name = name;
	}

	@Override
	public Item asItem() {
		return this;
	}

	@Override
	public String toString() {
		return name;
	}
}
