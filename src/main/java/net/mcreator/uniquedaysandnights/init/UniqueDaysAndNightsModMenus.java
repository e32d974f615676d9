/*
 * Builds the mod's one menu type while the class loads and hands every type made through register
 * to the host's registry when registerContainers runs. The UTC_GUI factory passes the window id,
 * inventory and extra buffer straight to the UtcGUIMenu constructor.
 */
package net.mcreator.uniquedaysandnights.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.uniquedaysandnights.UniqueDaysAndNightsMod;
import net.mcreator.uniquedaysandnights.world.inventory.UtcGUIMenu;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.IContainerFactory;

/**
 * Holds the mod's menu types. UniqueDaysAndNightsMod registers this class on the mod bus, so the
 * host's menu type registration reaches registerContainers.
 */
public class UniqueDaysAndNightsModMenus {
	/**
	 * Must stay above UTC_GUI: static fields are set in text order, so register would otherwise
	 * add to a list that is still null.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	public static final MenuType<UtcGUIMenu> UTC_GUI = register("utc_gui", (id, inv, extraData) -> new UtcGUIMenu(id, inv, extraData));

	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		menuType.setRegistryName(new ResourceLocation(UniqueDaysAndNightsMod.MODID, registryname));
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
