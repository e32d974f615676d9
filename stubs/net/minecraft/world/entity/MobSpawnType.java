// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world.entity;

public enum MobSpawnType {
	MOB_SUMMONED
}
