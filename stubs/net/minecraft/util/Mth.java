// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.util;

import java.util.Random;

public class Mth {
	/** A uniform draw between a and b, whichever of the two is the larger. */
	public static double m_14064_(Random random, double a, double b) {
		return a + random.nextDouble() * (b - a);
	}
}
