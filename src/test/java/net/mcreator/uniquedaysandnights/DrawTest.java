/*
 * Tests that each new day or night gets exactly one drawn event of its kind, that announcers show
 * their title and subtitle once, and that the client's copy of the flags matches the server's.
 * Each test starts a fresh Host in the temporary gameDir through Game.start, joins a player and
 * advances server ticks with Game.ticks. The shared draw helper checks the draw tick and the
 * announcing tick, then returns the drawn flag. Flags are read as public boolean fields of
 * WorldVariables, through CommandsTest.events or by reflection in values.
 */
package net.mcreator.uniquedaysandnights;

import static net.mcreator.uniquedaysandnights.CommandsTest.events;
import static net.mcreator.uniquedaysandnights.CommandsTest.titles;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables.WorldVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.standin.Host;

/** The draw of each day and night, its announcement, and the client's copy of the flags. */
class DrawTest {
	/**
	 * Each map pairs an event flag with the name its title must contain; draw checks that the
	 * drawn flag is a key of the expected map and looks up the name for the title check.
	 */
	static final Map<String, String> DAYS = Map.of("normalday", "Normal Day", "luckyday", "Lucky Day", "minersday", "Miners Day", "hotday", "Hot Day",
			"rainday", "Rain Day", "fluffingday", "Fluffing Day", "bitingday", "Biting Day");
	static final Map<String, String> NIGHTS = Map.of("normalnight", "Normal Night", "zombienight", "Zombie Night", "thundernight", "Thunder Night",
			"creepernight", "Creeper Night", "moonnight", "Moon Night", "ghostnight", "Ghost Night", "darknight", "Dark Night");

	@TempDir
	Path gameDir;

	/**
	 * The tick after the day time reached a new day or night, the Randomizer marks its start; the
	 * tick after, one event of its kind is drawn in place of the old ones; the tick after, its
	 * title and subtitle are shown.
	 */
	static String draw(Host host, ServerPlayer player, Map<String, String> kind) throws Exception {
		WorldVariables vars = WorldVariables.get(host.overworld);
		Game.ticks(host, 2);
		Set<String> drawn = events(vars);
		assertEquals(1, drawn.size(), drawn::toString);
		String flag = drawn.iterator().next();
		assertTrue(kind.containsKey(flag), flag);
		// After the draw tick neither start marker may still be set.
		assertFalse(vars.daystart || vars.nightstart);
		// Clearing seen before the announcing tick limits titles(player) to that one tick's lines,
		// so an earlier announcement cannot satisfy the checks.
		player.seen.clear();
		Game.ticks(host, 1);
		List<String> shown = titles(player);
		// For example, a drawn luckyday needs a "[title]" line containing "Lucky Day".
		assertTrue(shown.stream().anyMatch(line -> line.startsWith("[title]") && line.contains(kind.get(flag))), shown::toString);
		assertTrue(shown.stream().anyMatch(line -> line.startsWith("[subtitle]")), shown::toString);
		return flag;
	}

	@Test
	void eachNewDayAndNightDrawsOneEventOfItsKindAndAnnouncesIt() throws Exception {
		Host host = Game.start(gameDir, false);
		ServerPlayer player = host.join("Player", 4);
		WorldVariables vars = WorldVariables.get(host.overworld);
		// Setting last night's flag before the first draw checks that the draw replaces old
		// events: exactly one day flag must remain.
		vars.moonnight = true; // last night's event

		String day = draw(host, player, DAYS);
		// The set stays unchanged for 100 more ticks, which shows no second draw happens within
		// the day.
		Game.ticks(host, 100);
		assertEquals(Set.of(day), events(vars), "no new draw within the day");

		// 12999 and 23999 sit one below 13000 and 24000, the night and day values ScreenTest
		// expects, so the ticks in draw cross into the next night and then the next day.
		host.overworld.m_8615_(12999);
		draw(host, player, NIGHTS);
		host.overworld.m_8615_(23999);
		draw(host, player, DAYS);
	}

	/** The Randomizer ends a Thunder Night by the clock of the day it is on, not by the first day's. */
	@Test
	void aThunderNightLastsItsWholeNightOnLaterDays() throws Exception {
		Host host = Game.start(gameDir, false);
		host.join("Player", 4);
		Game.ticks(host, 5);
		// 2 * 24000 + 13000 = 61000 is the third night's start; the five ticks after it let that
		// night be drawn.
		host.overworld.m_8615_(2 * 24000 + 13000);
		Game.ticks(host, 5); // the third night is drawn
		WorldVariables vars = WorldVariables.get(host.overworld);
		// Every name in CommandsTest.EVENTS is cleared except thundernight, so the thunder night
		// is the only event.
		for (String name : CommandsTest.EVENTS)
			WorldVariables.class.getField(name).setBoolean(vars, name.equals("thundernight"));
		Game.ticks(host, 100);
		assertEquals(Set.of("thundernight"), events(vars));
		// 3 * 24000 - 1 = 71999 is one below the fourth day, so the ticks in draw end the thunder
		// night with a day draw.
		host.overworld.m_8615_(3 * 24000 - 1);
		draw(host, player(host), DAYS);
	}

	/**
	 * Only one player joins the test above, so the first player in the overworld is that player.
	 */
	private static ServerPlayer player(Host host) {
		return host.overworld.players().get(0);
	}

	@ParameterizedTest
	@CsvSource({ "normalday, Normal Day, 'An ordinary, normal, boring day in ...'", "normalnight, Normal Night, 'An ordinary, normal, boring night in ...'",
			"luckyday, Lucky Day, Today is your lucky day!", "minersday, Miners Day, Time to dig!", "hotday, Hot Day, I need a lot of water!",
			"rainday, Rain Day, Favorite Plant Day!", "fluffingday, Fluffing Day, Birds?", "bitingday, Biting Day, Be careful where you go!",
			"moonnight, Moon Night, The moon has approached the earth!", "emptyday, Empty, Easter egg" })
	void anAnnouncerShowsItsTitleOnceAndClearsInfo(String flag, String title, String subtitle) throws Exception {
		Host host = Game.start(gameDir, false);
		ServerPlayer player = host.join("Player", 4);
		Game.ticks(host, 5); // the world's first day is drawn and announced
		WorldVariables vars = WorldVariables.get(host.overworld);
		for (String name : CommandsTest.EVENTS)
			WorldVariables.class.getField(name).setBoolean(vars, name.equals(flag));
		// Setting info asks for the current event to be announced again; the announcer is expected
		// to clear it.
		vars.info = true;
		player.seen.clear();

		Game.ticks(host, 20);
		// Set.copyOf ignores order; the size check on the next line then catches a title or
		// subtitle shown more than once during the 20 ticks.
		assertEquals(Set.of("[title] " + title, "[subtitle] " + subtitle), Set.copyOf(titles(player)));
		assertEquals(2, titles(player).size(), () -> player.seen.toString());
		assertFalse(vars.info);
	}

	/**
	 * Only boolean fields are kept. The TreeMap sorts them by name, so two maps are equal when
	 * each flag holds the same value.
	 */
	static Map<String, Boolean> values(WorldVariables vars) throws IllegalAccessException {
		Map<String, Boolean> values = new TreeMap<>();
		for (Field field : WorldVariables.class.getFields())
			if (field.getType() == boolean.class)
				values.put(field.getName(), field.getBoolean(vars));
		return values;
	}

	@Test
	void theClientCopyTakesTheServersValues() throws Exception {
		Host host = Game.start(gameDir, true);
		ServerPlayer player = host.join("Player", 4);
		WorldVariables client = WorldVariables.get(host.client.level);
		// Every client flag starts as true, so any flag the client does not take from the server
		// stays true and makes the maps differ.
		for (Field field : WorldVariables.class.getFields())
			if (field.getType() == boolean.class)
				field.setBoolean(client, true);

		Game.command(host, player, "/events night Ghost");
		Game.ticks(host, 5);
		Map<String, Boolean> server = values(WorldVariables.get(host.overworld));
		// 24 is the number of boolean fields the server map must hold.
		assertEquals(24, server.size());
		assertTrue(server.get("ghostnight"));
		assertEquals(server, values(WorldVariables.get(host.client.level)));
	}
}
