// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123796_ = new ParticleOptions("f_123796_");
}
