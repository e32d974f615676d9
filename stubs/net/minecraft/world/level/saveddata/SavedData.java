// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

/** Data a level keeps beside its blocks. */
public abstract class SavedData {
	public abstract CompoundTag save(CompoundTag tag);

	/** Levels are not written to disk here, so a change has nothing to mark for a save. */
	public void setDirty() {
	}
}
