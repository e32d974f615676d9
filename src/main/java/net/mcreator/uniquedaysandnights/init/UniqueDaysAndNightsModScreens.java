/*
 * During client setup, registers UtcGUIScreen::new with MenuScreens.m_96206_ for the
 * UniqueDaysAndNightsModMenus.UTC_GUI menu type, so opening that menu builds this screen. The
 * subscriber runs only on the client, and enqueueWork moves the registration onto the main thread.
 */
package net.mcreator.uniquedaysandnights.init;

import net.mcreator.uniquedaysandnights.client.gui.UtcGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UniqueDaysAndNightsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(UniqueDaysAndNightsModMenus.UTC_GUI, UtcGUIScreen::new);
		});
	}
}
