// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class subscribes its static listeners, any other object its instance listeners. */
	void register(Object target);

	void unregister(Object target);

	void post(Event event);
}
