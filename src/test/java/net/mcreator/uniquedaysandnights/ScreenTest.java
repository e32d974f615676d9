/*
 * Tests the menu screen opened at (3, 64, -7): its 14 buttons and their layout, the day time and
 * flag each button sets on the server, the button message's round trip through a buffer, and
 * closing on escape. Before each test, open starts a Host with a client, joins a player, ticks 10
 * times and opens the screen, so every test gets a fresh world and screen. Server state is read
 * back through flag, which reads a public boolean field of the overworld's WorldVariables by name.
 */
package net.mcreator.uniquedaysandnights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables.WorldVariables;
import net.mcreator.uniquedaysandnights.network.UtcGUIButtonMessage;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.standin.Host;

/** The "Select Day or Night" screen, opened by the host, starts events on the server. */
class ScreenTest {
	@TempDir
	Path gameDir;
	Host host;
	Screen screen;

	@BeforeEach
	void open() {
		host = Game.start(gameDir, true);
		host.join("Player", 4);
		Game.ticks(host, 10);
		screen = host.openMenu(new ResourceLocation("unique_days_and_nights:utc_gui"), new BlockPos(3, 64, -7));
	}

	/**
	 * Reflection lets a flag be named by a string from the CSV; an unknown name throws
	 * NoSuchFieldException, a ReflectiveOperationException.
	 */
	private boolean flag(String name) throws ReflectiveOperationException {
		return WorldVariables.class.getField(name).getBoolean(WorldVariables.get(host.overworld));
	}

	@Test
	void buttonsStartTheirEventsOnTheServer() throws ReflectiveOperationException {
		// The labels sit at fixed indexes: 2 is Zombie Night and 7 is Hot Day, matching the id
		// order in the CSV below.
		List<Button> buttons = screen.renderables;
		assertEquals(14, buttons.size());
		assertEquals("Zombie Night", buttons.get(2).getMessage().getString());
		assertEquals("Hot Day", buttons.get(7).getMessage().getString());
		buttons.get(2).onPress();
		// Six ticks give the pressed button's effect time to reach the server before the flag is
		// read.
		Game.ticks(host, 6);
		assertTrue(flag("zombienight"));
		buttons.get(7).onPress();
		Game.ticks(host, 6);
		assertTrue(flag("hotday"));
		// Starting Hot Day clears zombienight, so a new event replaces the one before it.
		assertFalse(flag("zombienight"));
		// the panel's texture ships with the mod
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		// Calling m_6305_ leaves the bound texture in RenderSystem.shaderTexture; the lookup maps
		// its namespace and path to /assets/namespace/path on the test class path.
		ResourceLocation texture = RenderSystem.shaderTexture;
		assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));
	}

	/** Each id, in the order of the labels, reaches its own procedure: its day time and its flag. */
	@ParameterizedTest
	@CsvSource({ "0, Normal Day, 1000, normalday", "1, Normal Night, 13000, normalnight", "2, Zombie Night, 13000, zombienight",
			"3, Thunder Night, 13000, thundernight", "4, Lucky Day, 1000, luckyday", "5, Miners Day, 1000, minersday", "6, Creeper Night, 13000, creepernight",
			"7, Hot Day, 1000, hotday", "8, Rain Day, 1000, rainday", "9, Fluffing Day, 1000, fluffingday", "10, Biting Day, 1000, bitingday",
			"11, Moon Night, 13000, moonnight", "12, Ghost Night, 13000, ghostnight", "13, Dark Night, 13000, darknight" })
	void eachButtonRunsItsProcedure(int id, String label, long dayTime, String flag) throws ReflectiveOperationException {
		Button button = screen.renderables.get(id);
		assertEquals(label, button.getMessage().getString());
		// two columns of seven rows, 27 apart, inside the 331 x 235 panel
		assertEquals(screen.renderables.get(0).x + (id < 7 ? 0 : 144), button.x);
		assertEquals(screen.renderables.get(0).y + id % 7 * 27, button.y);
		button.onPress();
		// The day time is checked right after the press, with no tick; the flag is checked only
		// after five ticks.
		assertEquals(dayTime, host.overworld.m_8044_());
		Game.ticks(host, 5);
		assertTrue(flag(flag));
	}

	@Test
	void messageKeepsIdAndPosition() {
		FriendlyByteBuf sent = new FriendlyByteBuf();
		// A message is written, read back through the FriendlyByteBuf constructor and written
		// again; the four ints must come out as id, x, y, z.
		UtcGUIButtonMessage.buffer(new UtcGUIButtonMessage(12, 3, 64, -7), sent);
		FriendlyByteBuf again = new FriendlyByteBuf();
		UtcGUIButtonMessage.buffer(new UtcGUIButtonMessage(sent), again);
		assertEquals(List.of(12, 3, 64, -7), List.of(again.readInt(), again.readInt(), again.readInt(), again.readInt()));
	}

	@Test
	void escapeClosesTheScreen() {
		// Key 65 does not close the screen, so m_7933_ returns false. Key 256 (escape) closes it,
		// clears host.client.screen and sets sendsRepeatsToGui back to false.
		assertTrue(host.client.f_91068_.sendsRepeatsToGui());
		assertFalse(screen.m_7933_(65, 0, 0));
		assertSame(screen, host.client.screen);
		assertTrue(screen.m_7933_(256, 0, 0));
		assertNull(host.client.screen);
		assertFalse(host.client.f_91068_.sendsRepeatsToGui(), "m_7379_ ran");
	}
}
