package net.mcreator.uniquedaysandnights;

import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.standin.Host;

/** Starts the mod in the host stand-in, with its game directory in a test's temporary folder. */
public final class Game {
	private Game() {
	}

	public static Host start(Path gameDir, boolean withClient) {
		System.setProperty(FMLPaths.GAMEDIR_PROPERTY, gameDir.toString());
		return new Host(withClient);
	}

	/** Runs a command line as the player typed it. */
	public static int command(Host host, ServerPlayer player, String line) {
		return host.server.m_129892_().m_82117_(player.createCommandSourceStack(), line);
	}

	public static void ticks(Host host, int count) {
		for (int i = 0; i < count; i++)
			host.server.tick();
	}
}
