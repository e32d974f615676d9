// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world.item;

/** The items the mod names: distinct items, named by their fields. */
public class Items {
	public static final Item f_42383_ = new Item("f_42383_");
	public static final Item f_42384_ = new Item("f_42384_");
	public static final Item f_42386_ = new Item("f_42386_");
	public static final Item f_42401_ = new Item("f_42401_");
	public static final Item f_42402_ = new Item("f_42402_");
	public static final Item f_42462_ = new Item("f_42462_");
	public static final Item f_42464_ = new Item("f_42464_");
	public static final Item f_42465_ = new Item("f_42465_");
	public static final Item f_42466_ = new Item("f_42466_");
	public static final Item f_42467_ = new Item("f_42467_");
	public static final Item f_42468_ = new Item("f_42468_");
	public static final Item f_42471_ = new Item("f_42471_");
}
