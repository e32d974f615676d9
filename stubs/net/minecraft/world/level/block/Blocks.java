// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world.level.block;

/**
 * The blocks of the flat world, and those the mod names: distinct solid blocks, named by their
 * fields, that a test or a try places where it needs them.
 */
public class Blocks {
	public static final Block AIR = new Block("air", false, 0);
	public static final Block GRASS_BLOCK = new Block("grass_block", true, 0);
	public static final Block DIRT = new Block("dirt", true, 0);
	public static final Block f_50033_ = new Block("f_50033_", true, 0);
	public static final Block f_50069_ = new Block("f_50069_", true, 0);
	public static final Block f_50122_ = new Block("f_50122_", true, 0);
	public static final Block f_50195_ = new Block("f_50195_", true, 0);
	public static final Block f_50228_ = new Block("f_50228_", true, 0);
	public static final Block f_50334_ = new Block("f_50334_", true, 0);
	public static final Block f_50440_ = new Block("f_50440_", true, 0);
	public static final Block f_50493_ = new Block("f_50493_", true, 0);
	public static final Block f_50546_ = new Block("f_50546_", true, 0);
	public static final Block f_152549_ = new Block("f_152549_", true, 0);
}
