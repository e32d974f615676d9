// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/** A player on the server; what it is shown is kept in seen, in order. */
public class ServerPlayer extends Player implements CommandSource {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final int permissionLevel;
	public final List<String> seen = new ArrayList<>();

	public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.permissionLevel = permissionLevel;
	}

	@Override
	public void sendMessage(Component message) {
		seen.add(message.getString());
	}

	/** kind is title or subtitle. */
	public void showTitle(String kind, Component text) {
		seen.add("[" + kind + "] " + text.getString());
	}

	/** The source of the commands this player types. */
	public CommandSourceStack createCommandSourceStack() {
		ServerLevel level = (ServerLevel) f_19853_;
		return new CommandSourceStack(this, new Vec3(m_20185_(), m_20186_(), m_20189_()), new Vec2(m_146909_(), m_146908_()), level, permissionLevel, getName(),
				new TextComponent(getName()), level.m_142572_(), this);
	}
}
