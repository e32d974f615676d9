/*
 * Checks how setup creates, upgrades and migrates the config file, and how its event toggles act
 * while the game runs. The file is read as JSON with a configFormat version, an events object of
 * toggles and a config object of limits. The run-time tests start a day event by command, wait one
 * tick past the point where its flags are set, and look at which event flags then hold.
 */
package net.mcreator.uniquedaysandnights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables.WorldVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.standin.Host;

/**
 * ConfigProcedure writes, upgrades and migrates the config file on setup;
 * ConfigEProcedure replaces an active event that the file turns off.
 */
class ConfigTest {
	/**
	 * These are the 13 version-2 toggles. The version-1 and legacy files built here use only the
	 * first 12, so dayHungry is left out of them.
	 */
	private static final List<String> TOGGLES = List.of("nightZombie", "nightThunder", "nightCreeper", "nightMoon", "nightGhost", "nightDark", "dayLucky",
			"dayMiners", "dayHot", "dayRain", "dayFluffing", "dayBiting", "dayHungry");

	@TempDir
	Path gameDir;

	private Path config() {
		// legacy() below is the older file name that setup carries into this file.
		return gameDir.resolve("config/unique-days-and-nights-config.toml");
	}

	private Path legacy() {
		return gameDir.resolve("config/unique-days-and-nights.toml");
	}

	private void write(Path file, String json) throws IOException {
		Files.createDirectories(file.getParent());
		Files.writeString(file, json);
	}

	private JsonObject read() throws IOException {
		return JsonParser.parseString(Files.readString(config())).getAsJsonObject();
	}

	// ---- the config file ----

	@Test
	void noFileWritesVersion2WithEveryToggleOnAndTheLimits() throws IOException {
		Game.start(gameDir, false);
		JsonObject main = read();
		// With no file, setup writes version 2 with every toggle true and the limits 384, 384,
		// 0.01 and 1.
		assertEquals(2, main.getAsJsonObject("configFormat").get("version").getAsInt());
		JsonObject events = main.getAsJsonObject("events");
		assertEquals(TOGGLES.size(), events.size());
		for (String toggle : TOGGLES)
			assertEquals(new JsonPrimitive(true), events.get(toggle), toggle);
		JsonObject limits = main.getAsJsonObject("config");
		assertEquals(384, limits.get("creeperLimit").getAsDouble());
		assertEquals(384, limits.get("zombieLimit").getAsDouble());
		assertEquals(0.01, limits.get("bitingChance").getAsDouble());
		assertEquals(1, limits.get("fluffMultiplier").getAsDouble());
	}

	@Test
	void version1FileIsUpgradedInPlace() throws IOException {
		StringBuilder events = new StringBuilder();
		for (String toggle : TOGGLES.subList(0, 12))
			events.append(",\"").append(toggle).append("\":\"").append(!toggle.equals("dayHot")).append('"');
		write(config(), "{\"configFormat\":{\"version\":1},\"events\":{" + events.substring(1)
				+ "},\"config\":{\"creeperLimit\":100,\"zombieLimit\":200,\"bitingChance\":0.5,\"fluffMultiplier\":3}}");
		Game.start(gameDir, false);
		JsonObject main = read();
		assertEquals(2, main.getAsJsonObject("configFormat").get("version").getAsInt());
		JsonObject upgraded = main.getAsJsonObject("events");
		for (String toggle : TOGGLES) // strings became booleans, dayHungry was added on
			assertEquals(new JsonPrimitive(!toggle.equals("dayHot")), upgraded.get(toggle), toggle);
		// Limits from the old file are kept rather than reset to the defaults.
		assertEquals(100, main.getAsJsonObject("config").get("creeperLimit").getAsDouble());
		assertEquals(3, main.getAsJsonObject("config").get("fluffMultiplier").getAsDouble());
	}

	@Test
	void legacyFileIsCarriedIntoTheConfigAndDeleted() throws IOException {
		StringBuilder old = new StringBuilder();
		for (String toggle : TOGGLES.subList(0, 12))
			old.append(",\"").append(toggle).append("\":").append(!toggle.equals("nightZombie") && !toggle.equals("dayBiting"));
		write(legacy(), "{" + old.substring(1) + "}");
		Game.start(gameDir, false);
		assertFalse(Files.exists(legacy()));
		JsonObject events = read().getAsJsonObject("events");
		for (String toggle : TOGGLES.subList(0, 12))
			assertEquals(!toggle.equals("nightZombie") && !toggle.equals("dayBiting"), events.get(toggle).getAsBoolean(), toggle);
	}

	// ---- the toggles, read each world tick ----

	/** Runs /events day <name> and the 5 ticks until its flags are set, then one more tick. */
	private static WorldVariables startDayThenTick(Host host, ServerPlayer player, String name) {
		WorldVariables flags = WorldVariables.get(host.overworld);
		Game.command(host, player, "/events day " + name);
		// The event's flags are set on the fifth tick, and the extra tick lets the toggle check
		// act on them.
		Game.ticks(host, 5);
		assertTrue(flags.info, "info set with the event");
		Game.ticks(host, 1);
		return flags;
	}

	/** A night event drawn by day: only nightstart, raised by ConfigEProcedure, leads there. */
	private static boolean nightDrawn(Host host, WorldVariables flags) {
		assertTrue(host.overworld.m_46461_(), "still day");
		// Any one of the seven night flags counts, while m_46461_ must still hold.
		return flags.normalnight || flags.zombienight || flags.thundernight || flags.darknight || flags.ghostnight || flags.moonnight || flags.creepernight;
	}

	@Test
	void anEventTurnedOffIsReplacedByANightDrawHungryDayIncluded() throws IOException {
		StringBuilder events = new StringBuilder();
		for (String toggle : TOGGLES)
			events.append(",\"").append(toggle).append("\":").append(!toggle.equals("dayHot") && !toggle.equals("dayHungry"));
		write(config(), "{\"configFormat\":{\"version\":2},\"events\":{" + events.substring(1) + "},\"config\":{}}");
		Host host = Game.start(gameDir, false);
		ServerPlayer player = host.join("Player", 4);

		WorldVariables flags = startDayThenTick(host, player, "Hot");
		assertFalse(flags.hotday);
		assertTrue(nightDrawn(host, flags));

		flags = startDayThenTick(host, player, "Hungry");
		assertFalse(flags.hungryday);
		assertTrue(nightDrawn(host, flags));
	}

	@Test
	void anEventTurnedOnStaysAndWithoutAReadableFileEveryEventCountsAsOff() throws IOException {
		Host host = Game.start(gameDir, false); // fresh file: every toggle on
		ServerPlayer player = host.join("Player", 4);

		WorldVariables flags = startDayThenTick(host, player, "Lucky");
		assertTrue(flags.luckyday);
		assertFalse(nightDrawn(host, flags));

		// Deleting the file mid-game makes the next check treat every toggle as off, so even
		// luckyday is replaced.
		Files.delete(config());
		flags = startDayThenTick(host, player, "Lucky");
		assertFalse(flags.luckyday);
		assertTrue(nightDrawn(host, flags));
	}

	@Test
	void anEmptyFileStopsNeitherSetupNorTicksAndEveryEventCountsAsOff() throws IOException {
		// The empty file is written before start, and setup still completes and ticks still run.
		write(config(), "");
		Host host = Game.start(gameDir, false);
		WorldVariables flags = startDayThenTick(host, host.join("Player", 4), "Lucky");
		assertFalse(flags.luckyday);
		assertTrue(nightDrawn(host, flags));
	}
}
