// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	/** Setup runs on one thread here, so the work runs at once. */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
