// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player player;
	/** The four armour slots: 0 feet, 1 legs, 2 chest, 3 head. */
	public final List<ItemStack> f_35975_ = Arrays.asList(ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY);

	public Inventory(Player player) {
		this.player = player;
	}

	/** Nothing here mirrors an inventory to a client, so a change needs no more work. */
	public void m_6596_() {
	}
}
