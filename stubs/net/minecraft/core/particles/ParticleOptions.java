// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.core.particles;

public final class ParticleOptions {
	private final String name;

	public ParticleOptions(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
