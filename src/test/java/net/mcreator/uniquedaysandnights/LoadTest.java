package net.mcreator.uniquedaysandnights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.uniquedaysandnights.init.UniqueDaysAndNightsModMenus;
import net.mcreator.uniquedaysandnights.network.UtcGUIButtonMessage;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.standin.Host;

/** The host loads the mod and each of its parts lands where the game needs it. */
class LoadTest {
	@TempDir
	Path gameDir;

	@Test
	void loadingRegistersTheModsParts() {
		Host host = Game.start(gameDir, true);
		assertInstanceOf(UniqueDaysAndNightsMod.class, host.mod);
		// menu type registration on the mod bus
		assertSame(UniqueDaysAndNightsModMenus.UTC_GUI, host.menuTypes.getValue(new ResourceLocation("unique_days_and_nights:utc_gui")));
		// FMLCommonSetupEvent reached ConfigProcedure on the mod bus
		assertTrue(Files.exists(gameDir.resolve("config/unique-days-and-nights-config.toml")));
		// the channel knows the button message: sending an unregistered one would throw
		host.join("Player", 4);
		UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(-1, 0, 0, 0));
		// RegisterCommandsEvent on the Forge bus put the events command into the dispatcher
		assertTrue(host.server.m_129892_().getDispatcher().getRoot().getChild("events") != null);
		// the client subscriber bound the screen on FMLClientSetupEvent
		host.openMenu(new ResourceLocation("unique_days_and_nights:utc_gui"), new BlockPos(0, 64, 0));
		assertEquals("UtcGUIScreen", host.client.screen.getClass().getSimpleName());
	}

	@Test
	void clientSubscribersAreSkippedWithoutAClient() {
		Host host = Game.start(gameDir, false);
		host.modBus.post(new FMLClientSetupEvent());
		assertThrows(IllegalStateException.class, () -> MenuScreens.create(UniqueDaysAndNightsModMenus.UTC_GUI, null, null, null));
	}
}
