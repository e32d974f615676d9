// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

/** The single client of this process: its player, level, keyboard and the screen it shows. */
public class Minecraft {
	/** The size of the window, in the units screens lay out in. */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final Font font = new Font();
	public ClientLevel level;
	/** The server's side of this client's player: the sender of what the client sends. */
	public ServerPlayer serverPlayer;
	public Screen screen;

	public static Minecraft m_91087_() {
		return instance;
	}

	/** The host starts a client, or none (null). */
	public static void setInstance(Minecraft minecraft) {
		instance = minecraft;
	}

	/** The old screen is told it is removed; the new one is laid out. */
	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.m_7379_();
		this.screen = screen;
		if (screen != null)
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}
}
