// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** A level on the server: it ticks, and keeps weather, game rules and saved data. */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final Map<String, String> gameRules = new HashMap<>(Map.of("randomTickSpeed", "3"));
	private String weather = "clear";

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer m_142572_() {
		return server;
	}

	public void m_8615_(long dayTime) {
		this.dayTime = dayTime;
	}

	/** Sends the particles to the level's players; gives how many players were sent them. */
	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particle(particle, x, y, z, count));
		return players().size();
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof ServerPlayer player)
				players.add(player);
		return players;
	}

	public String getWeather() {
		return weather;
	}

	/** clear, rain or thunder; the players see a change. */
	public void setWeather(String weather) {
		if (!weather.equals(this.weather))
			for (ServerPlayer player : players())
				player.sendMessage(new TextComponent("[weather] " + weather));
		this.weather = weather;
	}

	public String getGameRule(String rule) {
		return gameRules.get(rule);
	}

	public void setGameRule(String rule, String value) {
		gameRules.put(rule, value);
	}

	/**
	 * The day moves on one tick and every entity that was in the level before it ticks, but for one
	 * below the bottom of the world: it has fallen into the void and is gone (a player would
	 * respawn, so players stay).
	 */
	public void tick() {
		particles.clear();
		dayTime++;
		for (Entity entity : List.copyOf(entities)) {
			if (entity.m_20186_() < MIN_Y && !(entity instanceof ServerPlayer))
				entities.remove(entity);
			else
				entity.tick();
		}
	}
}
