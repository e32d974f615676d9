// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	private static final Direction[] BY_QUARTER_TURN = { SOUTH, WEST, NORTH, EAST };

	/** The horizontal direction nearest a yaw: 0 faces south, 90 west, 180 north, 270 east. */
	public static Direction fromYRot(double yRot) {
		return BY_QUARTER_TURN[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}
}
