/*
 * Reacts to event toggles that the config file disables. On the END phase of every world tick it
 * reads the config file from the game directory, parses it as JSON and takes the boolean toggles
 * from its "events" object. Then, for each of twelve world-variable event flags, when the info
 * flag is set and that event is active but its toggle is false, it sets nightstart and syncs the
 * world variables. The file is read from disk again on each tick, so a changed file is picked up
 * on the next tick.
 */
package net.mcreator.uniquedaysandnights.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber
public class ConfigEProcedure {
	/**
	 * Filtering on Phase.END makes the check run once per world per tick; without it, the START
	 * phase would run it a second time.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	/**
	 * Entry point for callers with no event; it passes null, which the private overload never
	 * reads.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		File UniqueDaysAndNightsConfig;
		JsonObject jsonObject;
		JsonObject jsonMain;
		// All toggles default to false. If the file can't be read or a toggle is missing, the
		// exception is printed and every toggle not read by then counts as disabled.
		boolean nZombie = false;
		boolean nThunder = false;
		boolean nCreeper = false;
		boolean nMoon = false;
		boolean nDark = false;
		boolean dLucky = false;
		boolean dMiners = false;
		boolean dHot = false;
		boolean dRain = false;
		boolean dFluffing = false;
		boolean dBiting = false;
		boolean nGhost = false;
		boolean dHungry = false;
		UniqueDaysAndNightsConfig = new File("");
		jsonObject = new JsonObject();
		jsonMain = new JsonObject();
		// Resolves to <game dir>/config/unique-days-and-nights-config.toml; the leading separator
		// in the child name only doubles a slash, which File normalizes. The content is parsed as
		// JSON despite the .toml name.
		UniqueDaysAndNightsConfig = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "unique-days-and-nights-config.toml");
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(UniqueDaysAndNightsConfig));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			// Lines are joined without newlines, which JSON parsing tolerates because newlines are
			// only whitespace between tokens.
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			// An empty file makes fromJson return null, and a missing "events" or toggle key makes
			// get return null. The NullPointerException that follows is caught below.
			jsonMain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			jsonObject = jsonMain.get("events").getAsJsonObject();
			// getAsBoolean also accepts the string form "true" that ConfigProcedure writes to a
			// fresh file. Example: with nightMoon missing, nZombie, nThunder and nCreeper keep the
			// file's values, while nMoon and the toggles read after it stay false.
			nZombie = jsonObject.get("nightZombie").getAsBoolean();
			nThunder = jsonObject.get("nightThunder").getAsBoolean();
			nCreeper = jsonObject.get("nightCreeper").getAsBoolean();
			nMoon = jsonObject.get("nightMoon").getAsBoolean();
			nGhost = jsonObject.get("nightGhost").getAsBoolean();
			nDark = jsonObject.get("nightDark").getAsBoolean();
			dLucky = jsonObject.get("dayLucky").getAsBoolean();
			dMiners = jsonObject.get("dayMiners").getAsBoolean();
			dHot = jsonObject.get("dayHot").getAsBoolean();
			dRain = jsonObject.get("dayRain").getAsBoolean();
			dFluffing = jsonObject.get("dayFluffing").getAsBoolean();
			dBiting = jsonObject.get("dayBiting").getAsBoolean();
			dHungry = jsonObject.get("dayHungry").getAsBoolean();
		} catch (IOException | RuntimeException e) {
			// The stack trace is printed on every tick while the file stays unreadable, and the
			// checks below still run with the fallback values.
			e.printStackTrace();
		}
		// Each block checks info and one active-event flag against its toggle. Example: info true,
		// zombienight true and nightZombie false (or an unreadable file) sets nightstart and
		// syncs; with nightZombie true nothing changes. When several flags match, nightstart is
		// set and syncData is called once per match in this tick.
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).zombienight && !nZombie) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).creepernight && !nCreeper) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).moonnight && !nMoon) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).ghostnight && !nGhost) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).darknight && !nDark) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).thundernight && !nThunder) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		// The day flags follow the same rule as the night ones, and nightstart is the variable set
		// for them as well.
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).luckyday && !dLucky) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).minersday && !dMiners) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).hotday && !dHot) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).rainday && !dRain) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).bitingday && !dBiting) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).info) {
			if (UniqueDaysAndNightsModVariables.WorldVariables.get(world).hungryday && !dHungry) {
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
