// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR;

	/** The setting that points the game directory elsewhere; without it the working directory. */
	public static final String GAMEDIR_PROPERTY = "standin.gameDir";

	public Path get() {
		return Paths.get(System.getProperty(GAMEDIR_PROPERTY, ".")).toAbsolutePath().normalize();
	}
}
