package net.mcreator.uniquedaysandnights;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.uniquedaysandnights.init.UniqueDaysAndNightsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The class the host constructs when it loads the mod. The @Mod.EventBusSubscriber classes are
 * registered by the host itself; only the menu registration is hooked on here.
 */
@Mod("unique_days_and_nights")
public class UniqueDaysAndNightsMod {
	public static final String MODID = "unique_days_and_nights";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * One channel for every message of the mod. Each message class adds itself with
	 * addNetworkMessage during common setup.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public UniqueDaysAndNightsMod() {
		FMLJavaModLoadingContext.get().getModEventBus().register(UniqueDaysAndNightsModMenus.class);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
