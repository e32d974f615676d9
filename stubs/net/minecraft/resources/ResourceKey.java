// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.resources;

/** The name of one entry, such as a dimension. */
public record ResourceKey<T>(ResourceLocation location) {
}
