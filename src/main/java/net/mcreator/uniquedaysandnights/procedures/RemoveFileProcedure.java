/*
 * Deletes unique-days-and-nights.toml from the config folder under the Forge game directory when
 * that file exists.
 */
package net.mcreator.uniquedaysandnights.procedures;

import java.io.File;

import net.minecraftforge.fml.loading.FMLPaths;

public class RemoveFileProcedure {
	public static void execute() {
		File UniqueDaysAndNightsConfig = new File("");
		// The File constructor joins the config folder path with the separator-prefixed file name
		// to form the full path.
		UniqueDaysAndNightsConfig = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "unique-days-and-nights.toml");
		if (UniqueDaysAndNightsConfig.exists()) {
			UniqueDaysAndNightsConfig.getParentFile().mkdirs();
			UniqueDaysAndNightsConfig.delete();
		}
	}
}
