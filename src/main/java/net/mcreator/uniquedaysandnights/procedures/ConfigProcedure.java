/*
 * Creates, upgrades and migrates the mod's JSON config at common setup. If the config file is
 * missing it writes a version 1 file with every event toggle stored as the string "true" and
 * default tuning values. A version 1 file is then rewritten as version 2, with boolean toggles,
 * dayHungry set to true and numeric values as doubles. Finally it reads the older
 * unique-days-and-nights.toml file, copies its flat toggles into a version 1 config and calls
 * RemoveFileProcedure.execute(). Locals such as jsonMain and jsonVersion carry state from one step
 * to the next, so the order of the steps matters.
 */
package net.mcreator.uniquedaysandnights.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigProcedure {
	/**
	 * Registered on the mod bus, so it runs at the common setup stage of loading.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		File UniqueDaysAndNightsConfig;
		File UniqueDaysAndNightsOldConfig;
		JsonObject jsonObject;
		JsonObject jsonMain;
		JsonObject jsonObject2;
		JsonObject jsonVersion;
		JsonObject jsonObjectOld;
		JsonObject jsonMainOld;
		boolean old;
		Gson mainGSONBuilderVariable;
		FileWriter write;

		UniqueDaysAndNightsConfig = new File("");
		UniqueDaysAndNightsOldConfig = new File("");
		jsonObject = new JsonObject();
		jsonMain = new JsonObject();
		jsonObject2 = new JsonObject();
		jsonVersion = new JsonObject();
		jsonObjectOld = new JsonObject();
		jsonMainOld = new JsonObject();
		old = false;
		UniqueDaysAndNightsConfig = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "unique-days-and-nights-config.toml");
		UniqueDaysAndNightsOldConfig = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "unique-days-and-nights.toml");
		if (!UniqueDaysAndNightsConfig.exists()) {//Creates base config if it doesnt exist
			try {
				UniqueDaysAndNightsConfig.getParentFile().mkdirs();
				UniqueDaysAndNightsConfig.createNewFile();			
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// The fresh file is stamped version 1 and stores its toggles as strings, so the
			// upgrade step below rewrites it as version 2 in this same call.
			jsonVersion.addProperty("version", 1);
			jsonMain.add("configFormat", jsonVersion);

			jsonObject.addProperty("nightZombie", "true");
			jsonObject.addProperty("nightThunder", "true");
			jsonObject.addProperty("nightCreeper", "true");
			jsonObject.addProperty("nightMoon", "true");
			jsonObject.addProperty("nightGhost", "true");
			jsonObject.addProperty("nightDark", "true");
			jsonObject.addProperty("dayLucky", "true");
			jsonObject.addProperty("dayMiners", "true");
			jsonObject.addProperty("dayHot", "true");
			jsonObject.addProperty("dayRain", "true");
			jsonObject.addProperty("dayFluffing", "true");
			jsonObject.addProperty("dayBiting", "true");
			jsonObject.addProperty("dayHungry", "true");
			jsonMain.add("events", jsonObject);

			// Default tuning values are 384 for both limits, 0.01 for the biting chance and 1 for
			// the fluff multiplier; the upgrade writes them back as 384.0, 0.01 and 1.0.
			jsonObject2.addProperty("creeperLimit", 384);
			jsonObject2.addProperty("zombieLimit", 384);
			jsonObject2.addProperty("bitingChance", 0.01);
			jsonObject2.addProperty("fluffMultiplier", 1);
			jsonMain.add("config", jsonObject2);

			mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				write = new FileWriter(UniqueDaysAndNightsConfig);
				write.write(mainGSONBuilderVariable.toJson(jsonMain));
				write.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(UniqueDaysAndNightsConfig));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			jsonMain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);

			jsonVersion = jsonMain.get("configFormat").getAsJsonObject();
			// The version is compared as a double, so the stored 1 from addProperty matches.
			// Version 2 files skip the rewrite, and a missing configFormat throws a
			// NullPointerException that is printed, with nothing rewritten.
			if (jsonVersion.get("version").getAsDouble() == 1) {
				jsonObject = jsonMain.get("events").getAsJsonObject();
				jsonObject2 = jsonMain.get("config").getAsJsonObject();
				// jsonVersion is the same object held inside jsonMain, so setting version to 2
				// already changes jsonMain before it is added back.
				jsonVersion.addProperty("version", 2);
				jsonMain.add("configFormat", jsonVersion);

				// Re-adding each toggle through getAsBoolean turns the string "true" into a JSON
				// boolean. A missing key throws a NullPointerException, which is printed, and the
				// file is left as it is.
				jsonObject.addProperty("nightZombie", jsonObject.get("nightZombie").getAsBoolean());
				jsonObject.addProperty("nightThunder", jsonObject.get("nightThunder").getAsBoolean());
				jsonObject.addProperty("nightCreeper", jsonObject.get("nightCreeper").getAsBoolean());
				jsonObject.addProperty("nightMoon", jsonObject.get("nightMoon").getAsBoolean());
				jsonObject.addProperty("nightGhost", jsonObject.get("nightGhost").getAsBoolean());
				jsonObject.addProperty("nightDark", jsonObject.get("nightDark").getAsBoolean());
				jsonObject.addProperty("dayLucky", jsonObject.get("dayLucky").getAsBoolean());
				jsonObject.addProperty("dayMiners", jsonObject.get("dayMiners").getAsBoolean());
				jsonObject.addProperty("dayHot", jsonObject.get("dayHot").getAsBoolean());
				jsonObject.addProperty("dayRain", jsonObject.get("dayRain").getAsBoolean());
				jsonObject.addProperty("dayFluffing", jsonObject.get("dayFluffing").getAsBoolean());
				jsonObject.addProperty("dayBiting", jsonObject.get("dayBiting").getAsBoolean());
				// dayHungry is forced on rather than read, so a version 1 file's dayHungry value
				// is replaced by true.
				jsonObject.addProperty("dayHungry", true);
				jsonMain.add("events", jsonObject);

				// Re-adding through getAsDouble stores each number as a double, so 384 is written
				// as 384.0; a missing key throws and leaves the file unchanged.
				jsonObject2.addProperty("creeperLimit", jsonObject2.get("creeperLimit").getAsDouble());
				jsonObject2.addProperty("zombieLimit", jsonObject2.get("zombieLimit").getAsDouble());
				jsonObject2.addProperty("bitingChance", jsonObject2.get("bitingChance").getAsDouble());
				jsonObject2.addProperty("fluffMultiplier", jsonObject2.get("fluffMultiplier").getAsDouble());
				jsonMain.add("config", jsonObject2);

				mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
				try {
					write = new FileWriter(UniqueDaysAndNightsConfig);
					write.write(mainGSONBuilderVariable.toJson(jsonMain));
					write.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
		old = true;
		if (UniqueDaysAndNightsOldConfig.exists()) {
			try {
				BufferedReader UniqueDaysAndNightsOldConfigReader = new BufferedReader(new FileReader(UniqueDaysAndNightsOldConfig));
				String stringiterator = "";
				while ((stringiterator = UniqueDaysAndNightsOldConfigReader.readLine()) != null) {
					old = false;
				}
				UniqueDaysAndNightsOldConfigReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(UniqueDaysAndNightsOldConfig));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				jsonMain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// getAsString only succeeds when configFormat is a plain value. For the object
				// form it throws, and a missing key throws a NullPointerException; both are
				// printed. RemoveFileProcedure.execute() runs only when the value reads as an
				// empty string.
				if (jsonMain.get("configFormat").getAsString().isEmpty()) {
					old = false;
					RemoveFileProcedure.execute();
				}
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
			}
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(UniqueDaysAndNightsOldConfig));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				jsonMain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				jsonVersion = jsonMain.get("configFormat").getAsJsonObject();
				// This is the same check on configFormat.version: an old file with that version
				// stored as an empty string triggers RemoveFileProcedure.execute().
				if (jsonVersion.get("version").getAsString().isEmpty()) {
					old = false;
					RemoveFileProcedure.execute();
				}
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
			}
		}
		// Runs whether or not the old file exists. When it is absent, opening it throws
		// FileNotFoundException, which is printed, and nothing is written.
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(UniqueDaysAndNightsOldConfig));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			// The old file is read as one flat object with the toggles at top level, not under
			// "events".
			jsonObjectOld = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);

			// jsonMain, jsonVersion, jsonObject and jsonObject2 are not reset here, so the written
			// object builds on what the earlier steps left in them, such as the old file's parse
			// from above when it succeeded. Writing version 1 means the next setup run upgrades
			// this file to version 2, which sets dayHungry to true.
			jsonVersion.addProperty("version", 1);
			jsonMain.add("configFormat", jsonVersion);

			// dayHungry is not read from the old file. If any of these twelve keys is missing, the
			// read throws before the write, so neither the write nor RemoveFileProcedure.execute()
			// happens.
			jsonObject.addProperty("nightZombie", jsonObjectOld.get("nightZombie").getAsBoolean());
			jsonObject.addProperty("nightThunder", jsonObjectOld.get("nightThunder").getAsBoolean());
			jsonObject.addProperty("nightCreeper", jsonObjectOld.get("nightCreeper").getAsBoolean());
			jsonObject.addProperty("nightMoon", jsonObjectOld.get("nightMoon").getAsBoolean());
			jsonObject.addProperty("nightGhost", jsonObjectOld.get("nightGhost").getAsBoolean());
			jsonObject.addProperty("nightDark", jsonObjectOld.get("nightDark").getAsBoolean());
			jsonObject.addProperty("dayLucky", jsonObjectOld.get("dayLucky").getAsBoolean());
			jsonObject.addProperty("dayMiners", jsonObjectOld.get("dayMiners").getAsBoolean());
			jsonObject.addProperty("dayHot", jsonObjectOld.get("dayHot").getAsBoolean());
			jsonObject.addProperty("dayRain", jsonObjectOld.get("dayRain").getAsBoolean());
			jsonObject.addProperty("dayFluffing", jsonObjectOld.get("dayFluffing").getAsBoolean());
			jsonObject.addProperty("dayBiting", jsonObjectOld.get("dayBiting").getAsBoolean());
			jsonMain.add("events", jsonObject);

			// The tuning values are reset to defaults rather than taken from the old file.
			jsonObject2.addProperty("creeperLimit", 384);
			jsonObject2.addProperty("zombieLimit", 384);
			jsonObject2.addProperty("bitingChance", 0.01);
			jsonObject2.addProperty("fluffMultiplier", 1);
			jsonMain.add("config", jsonObject2);

			mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				write = new FileWriter(UniqueDaysAndNightsConfig);
				write.write(mainGSONBuilderVariable.toJson(jsonMain));
				write.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// Called after the write attempt even if the write threw, since that IOException is
			// caught in the inner block.
			RemoveFileProcedure.execute();
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
	}
}
