// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.commands;

import java.io.StringReader;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

/**
 * Runs command lines: the game's own title, weather, gamerule, summon and stop, and the commands
 * mods register in the dispatcher.
 */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs the line, without one leading slash; a failure is told to the source. */
	public int m_82117_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String[] words = line.split(" ", -1);
		try {
			// These five commands run here, outside the dispatcher, and are not in its tree. In
			// the game, every command is a node of the one dispatcher, the game's own commands
			// included.
			if (List.of("title", "weather", "gamerule", "summon", "stop").contains(words[0])) {
				if (!source.m_6761_(words[0].equals("stop") ? 4 : 2))
					throw new CommandSyntaxException(CommandDispatcher.UNKNOWN);
				return runGameCommand(source, line, words);
			}
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(new TextComponent(e.getMessage()));
			return 0;
		}
	}

	private static int runGameCommand(CommandSourceStack source, String line, String[] words) throws CommandSyntaxException {
		ServerLevel level = source.m_81372_();
		switch (words[0]) {
			case "title" -> {
				// title <targets> title|subtitle <json>
				String[] parts = line.split(" ", 4);
				// Only title and subtitle are read, and plainText reduces the text to plain text,
				// dropping its style. The game also has actionbar, clear, reset and times, and
				// keeps the whole component.
				if (parts.length < 4 || !(parts[2].equals("title") || parts[2].equals("subtitle")))
					throw new CommandSyntaxException(CommandDispatcher.UNKNOWN);
				List<ServerPlayer> targets = players(source, parts[1]);
				TextComponent text = new TextComponent(plainText(parseJson(parts[3], "Invalid chat component")));
				for (ServerPlayer player : targets)
					player.showTitle(parts[2], text);
				return targets.size();
			}
			case "weather" -> {
				// The game also accepts an optional duration after the weather name.
				if (words.length != 2 || !List.of("clear", "rain", "thunder").contains(words[1]))
					throw new CommandSyntaxException(CommandDispatcher.UNKNOWN);
				level.setWeather(words[1]);
				return 1;
			}
			case "gamerule" -> {
				// A value is required and must be an integer. The game reports a rule's value when
				// none is given, and takes true or false for boolean rules.
				if (words.length != 3 || level.getGameRule(words[1]) == null)
					throw new CommandSyntaxException(CommandDispatcher.UNKNOWN);
				if (!words[2].matches("-?\\d{1,9}"))
					throw new CommandSyntaxException("Invalid integer '" + words[2] + "'");
				level.setGameRule(words[1], words[2]);
				return 1;
			}
			case "summon" -> {
				// summon <id> [<x> <y> <z> [<nbt>]]
				String[] parts = line.split(" ", 6);
				EntityType<?> type = parts.length > 1 ? EntityType.byId(new ResourceLocation(parts[1])) : null;
				if (parts.length < 2 || parts.length == 3 || parts.length == 4)
					throw new CommandSyntaxException(CommandDispatcher.UNKNOWN);
				Entity entity = type == null ? null : type.create(level);
				if (entity == null)
					throw new CommandSyntaxException("Unable to summon " + parts[1]);
				Vec3 at = source.m_81371_();
				if (parts.length > 2)
					at = new Vec3(coordinate(parts[2], at.m_7096_()), coordinate(parts[3], at.m_7098_()), coordinate(parts[4], at.m_7094_()));
				entity.m_7678_(at.m_7096_(), at.m_7098_(), at.m_7094_(), 0, 0);
				if (parts.length == 6)
					entity.load(compound(parseJson(parts[5], "Invalid tag")));
				level.m_7967_(entity);
				return 1;
			}
			default -> {
				source.getServer().halt();
				return 1;
			}
		}
	}

	private static List<ServerPlayer> players(CommandSourceStack source, String selector) throws CommandSyntaxException {
		List<ServerPlayer> players = source.getServer().getPlayers();
		// Only @s, @a and exact names are read. The game also has @p, @r and @e, and selector
		// arguments.
		if (selector.equals("@s"))
			players = source.m_81373_() instanceof ServerPlayer self ? List.of(self) : List.of();
		else if (!selector.equals("@a"))
			players = players.stream().filter(player -> player.getName().equals(selector)).toList();
		if (players.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return players;
	}

	/** A number, ~ (where the source is) or ~ and an offset from there. */
	private static double coordinate(String word, double here) throws CommandSyntaxException {
		try {
			return word.startsWith("~") ? here + (word.length() == 1 ? 0 : Double.parseDouble(word.substring(1))) : Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected a coordinate, got '" + word + "'");
		}
	}

	/** JSON and the game's tag text ({powered:1}) both read leniently, as unquoted names need. */
	private static JsonElement parseJson(String text, String error) throws CommandSyntaxException {
		try {
			JsonReader reader = new JsonReader(new StringReader(text));
			reader.setLenient(true);
			return JsonParser.parseReader(reader);
		} catch (JsonParseException | IllegalStateException e) {
			throw new CommandSyntaxException(error + ": " + text);
		}
	}

	/** The text of a chat component: a string, the text and extras of an object, or each part of a list. */
	private static String plainText(JsonElement component) {
		if (component.isJsonPrimitive())
			return component.getAsString();
		StringBuilder text = new StringBuilder();
		if (component.isJsonObject()) {
			JsonObject object = component.getAsJsonObject();
			if (object.has("text"))
				text.append(object.get("text").getAsString());
			if (object.has("extra"))
				text.append(plainText(object.get("extra")));
		} else if (component.isJsonArray()) {
			for (JsonElement part : component.getAsJsonArray())
				text.append(plainText(part));
		}
		return text.toString();
	}

	private static CompoundTag compound(JsonElement json) throws CommandSyntaxException {
		if (!json.isJsonObject())
			throw new CommandSyntaxException("Invalid tag: " + json);
		CompoundTag tag = new CompoundTag();
		for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
			JsonElement value = entry.getValue();
			if (!value.isJsonPrimitive())
				throw new CommandSyntaxException("Invalid tag: " + json);
			if (value.getAsJsonPrimitive().isBoolean())
				tag.put(entry.getKey(), value.getAsBoolean());
			else if (value.getAsJsonPrimitive().isNumber())
				tag.put(entry.getKey(), value.getAsString().matches("-?\\d+") ? (Object) value.getAsInt() : (Object) value.getAsDouble());
			else
				tag.put(entry.getKey(), value.getAsString());
		}
		return tag;
	}
}
