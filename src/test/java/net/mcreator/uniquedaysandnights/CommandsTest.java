/*
 * Runs the /events command through a Host and the Game helper, then checks the world's event
 * flags, the time from m_8044_ and the titles a player sees. Each test starts a fresh game in its
 * own temporary directory and joins a player at a given permission level. The tests then advance
 * time with Game.ticks. events() reads the flags by reflection, and titles() filters the player's
 * seen log.
 */
package net.mcreator.uniquedaysandnights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables.WorldVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.standin.Host;

/** /events day|night <Name> starts that event by hand. */
class CommandsTest {
	/**
	 * Each name must match a public boolean field of WorldVariables, because events() and the
	 * first test reach them through getField, which throws for a missing name.
	 */
	static final List<String> EVENTS = List.of("normalday", "normalnight", "zombienight", "luckyday", "minersday", "creepernight", "hotday", "rainday",
			"fluffingday", "emptyday", "thundernight", "bitingday", "moonnight", "ghostnight", "darknight", "hungryday");
	/**
	 * A refused line is expected to leave this as the player's last seen line.
	 */
	static final String ERROR = "Unknown or incomplete command";

	@TempDir
	Path gameDir;

	/** The event flags that are set. */
	static Set<String> events(WorldVariables vars) throws ReflectiveOperationException {
		Set<String> set = new HashSet<>();
		for (String name : EVENTS)
			if (WorldVariables.class.getField(name).getBoolean(vars))
				set.add(name);
		return set;
	}

	static List<String> titles(ServerPlayer player) {
		// Only title and subtitle lines are kept, in the order seen, so chat does not disturb the
		// asserts.
		return player.seen.stream().filter(line -> line.startsWith("[title]") || line.startsWith("[subtitle]")).toList();
	}

	@Test
	void hotDayStartsFiveTicksLaterClearsTheOldFlagsAndIsAnnouncedOnce() throws Exception {
		Host host = Game.start(gameDir, false);
		ServerPlayer player = host.join("Player", 3);
		Game.ticks(host, 5); // the world's first day is drawn and announced
		WorldVariables vars = WorldVariables.get(host.overworld);
		// Exactly luckyday and moonnight are on and every other event flag is off, so the test can
		// see which flags the command clears.
		for (String name : EVENTS)
			WorldVariables.class.getField(name).setBoolean(vars, name.equals("luckyday") || name.equals("moonnight"));
		player.seen.clear();

		Game.command(host, player, "/events day Hot");
		// The time jumps to 1000 at once, while the flags change only on the fifth tick, as the
		// next asserts show.
		assertEquals(1000, host.overworld.m_8044_());
		Game.ticks(host, 4);
		assertEquals(Set.of("luckyday", "moonnight"), events(vars), "nothing changes before the 5th tick");
		Game.ticks(host, 1);
		assertEquals(Set.of("hotday"), events(vars), "the old flags are cleared, the chosen one survives");
		assertTrue(vars.info);
		// Thirty more ticks leave room for the announcement, and by then info has been cleared
		// again.
		Game.ticks(host, 30);
		assertEquals(List.of("[title] Hot Day", "[subtitle] I need a lot of water!"), titles(player), "shown once: the listener ran once");
		assertEquals(Set.of("hotday"), events(vars));
		assertFalse(vars.info);
	}

	@ParameterizedTest
	@CsvSource(nullValues = "-", value = { "day Normal, normalday, Normal Day", "day Lucky, luckyday, Lucky Day", "day Miners, minersday, Miners Day",
			"day Hot, hotday, Hot Day", "day Rain, rainday, Rain Day", "day Fluffing, fluffingday, Fluffing Day", "day Biting, bitingday, Biting Day",
			"day Hungry, hungryday, -", "night Normal, normalnight, Normal Night", "night Zombie, zombienight, -", "night Thunder, thundernight, -",
			"night Creeper, creepernight, -", "night Moon, moonnight, Moon Night", "night Ghost, ghostnight, -", "night Dark, darknight, -" })
	void eachNameStartsItsOwnEvent(String args, String flag, String title) throws Exception {
		Host host = Game.start(gameDir, false);
		ServerPlayer player = host.join("Player", 4);
		Game.command(host, player, "/events " + args);
		// Day names set the time to 1000 and night names set it to 13000 before any tick.
		assertEquals(args.startsWith("day") ? 1000 : 13000, host.overworld.m_8044_());
		// Meanwhile the jump may make the Randomizer draw an event of its own; the command's comes last.
		Game.ticks(host, 5);
		WorldVariables vars = WorldVariables.get(host.overworld);
		assertEquals(Set.of(flag), events(vars));
		assertTrue(vars.info);
		// The log is cleared so the check sees only what the next tick sends. A title written as -
		// in the table is null, which skips that check.
		player.seen.clear();
		Game.ticks(host, 1);
		if (title != null)
			assertTrue(titles(player).contains("[title] " + title), () -> player.seen.toString());
	}

	@ParameterizedTest
	@CsvSource({ "2, /events day Hot", "4, /events", "4, /events day", "4, /events day Sunny" })
	void refusedLinesGiveTheErrorAndChangeNothing(int level, String line) throws Exception {
		Host host = Game.start(gameDir, false);
		// Level 2 is refused even for a valid line, while level 4 fails only on a missing or
		// unknown name.
		ServerPlayer player = host.join("Player", level);
		Game.ticks(host, 5);
		WorldVariables vars = WorldVariables.get(host.overworld);
		Set<String> before = events(vars);
		long time = host.overworld.m_8044_();

		Game.command(host, player, line);
		assertEquals(ERROR, player.seen.get(player.seen.size() - 1));
		assertEquals(time, host.overworld.m_8044_());
		Game.ticks(host, 10);
		assertEquals(before, events(vars));
		// Time still moves one per tick, so a refused line neither set it nor stopped it.
		assertEquals(time + 10, host.overworld.m_8044_());
	}

	@Test
	void theConsoleStartsAnEventWithoutAnEntity() throws Exception {
		Host host = Game.start(gameDir, false);
		ServerPlayer player = host.join("Player", 4);
		ServerLevel level = host.overworld;
		// This console source has permission level 4 and a null entity, so the command must work
		// with no player behind it.
		CommandSourceStack console = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, level, 4, "", new TextComponent(""),
				level.m_142572_(), null);
		host.server.m_129892_().m_82117_(console, "events night Moon");
		assertEquals(13000, level.m_8044_());
		Game.ticks(host, 5);
		assertEquals(Set.of("moonnight"), events(WorldVariables.get(level)));
		player.seen.clear();
		Game.ticks(host, 1);
		assertEquals(List.of("[title] Moon Night", "[subtitle] The moon has approached the earth!"), titles(player));
	}
}
