// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world;

/** How hard the game is at a place and time: here, the day the level is on. */
public record DifficultyInstance(long day) {
}
