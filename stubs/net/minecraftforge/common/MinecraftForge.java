// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The game-wide bus: ticks, entities, commands. Each mod has its own bus for loading. */
	public static final IEventBus EVENT_BUS = new EventBus();
}
