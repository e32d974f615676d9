// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * A channel between the single client and the server of this process. A message is encoded into a
 * buffer behind its index, decoded from it by the index read back, and handed to its handler.
 */
public class SimpleChannel {
	private record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final String version;
	private final Predicate<String> clientAccepts;
	private final Predicate<String> serverAccepts;
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Integer> indexOf = new HashMap<>();

	public SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
		this.name = name;
		this.version = version;
		this.clientAccepts = clientAccepts;
		this.serverAccepts = serverAccepts;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		byIndex.put(index, new Message<>(type, encoder, decoder, handler));
		indexOf.put(type, index);
	}

	/** From the client to the server, which sees the client's player as the sender. */
	public <M> void sendToServer(M message) {
		Minecraft client = Minecraft.m_91087_();
		if (client != null && client.serverPlayer != null && serverAccepts.test(version))
			deliver(message, client.serverPlayer);
	}

	/** From the server to the client, when the target reaches the client's level. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft client = Minecraft.m_91087_();
		if (client != null && client.level != null && client.level.dimension().equals(target.dimension()) && clientAccepts.test(version))
			deliver(message, null);
	}

	private <M> void deliver(M message, ServerPlayer sender) {
		Integer index = indexOf.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException(message.getClass() + " is not registered on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		buffer.writeInt(index);
		encode(byIndex.get(index), message, buffer);
		Message<?> received = byIndex.get(buffer.readInt());
		handle(received, buffer, new NetworkEvent.Context(sender));
	}

	@SuppressWarnings("unchecked")
	private static <M> void encode(Message<M> type, Object message, FriendlyByteBuf buffer) {
		type.encoder.accept((M) message, buffer);
	}

	private static <M> void handle(Message<M> type, FriendlyByteBuf buffer, NetworkEvent.Context context) {
		type.handler.accept(type.decoder.apply(buffer), () -> context);
	}
}
