// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

/** Who is told what a command says: a player, or no one. */
public interface CommandSource {
	CommandSource f_80164_ = message -> {
	};

	void sendMessage(Component message);
}
