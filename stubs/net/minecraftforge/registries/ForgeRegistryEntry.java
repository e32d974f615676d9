// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	public void setRegistryName(ResourceLocation name) {
		this.registryName = name;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
