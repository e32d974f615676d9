// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraftforge.standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Plays the game around the mod: a server with a flat overworld and, for a single-player game, the
 * client. It loads the mod from the class path entry that holds META-INF/mods.toml.
 */
public class Host {
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel overworld = server.overworld();
	/** The client, or null for a server alone. */
	public final Minecraft client;
	public final IEventBus modBus = new EventBus();
	public final ForgeRegistry<MenuType<?>> menuTypes = new ForgeRegistry<>();
	public final Object mod;
	private int windowId;

	public Host(boolean withClient) {
		// A new game in the same process: nothing of an earlier one stays subscribed or bound.
		((EventBus) MinecraftForge.EVENT_BUS).unregisterAll();
		MenuScreens.clear();
		client = withClient ? new Minecraft() : null;
		Minecraft.setInstance(client);
		Dist side = withClient ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		try {
			Path root = modRoot();
			String modId = modId(root);
			Object constructed = null;
			FMLJavaModLoadingContext.begin(modBus);
			List<Class<?>> classes = classes(root);
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					constructed = type.getConstructor().newInstance();
			}
			if (constructed == null)
				throw new IllegalStateException("no @Mod(\"" + modId + "\") class in " + root);
			mod = constructed;
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Subscribes every annotated class under the root for this side; Forge also
				// matches the subscriber's mod id.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(side))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("the mod could not be loaded", e);
		}
		modBus.post(new RegistryEvent.Register<>(menuTypes));
		modBus.post(new FMLCommonSetupEvent());
		if (withClient)
			modBus.post(new FMLClientSetupEvent());
		// Posted once here; the game posts it again each time the server rebuilds its commands, as
		// on a reload.
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().getDispatcher()));
	}

	private static Path modRoot() throws IOException, URISyntaxException {
		URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IOException("no META-INF/mods.toml on the class path");
		if (toml.getProtocol().equals("jar"))
			return Paths.get(new URL(toml.getPath().substring(0, toml.getPath().indexOf("!/"))).toURI());
		return Paths.get(toml.toURI()).getParent().getParent();
	}

	private static String modId(Path root) throws IOException {
		String toml;
		if (Files.isDirectory(root)) {
			toml = Files.readString(root.resolve("META-INF/mods.toml"));
		} else {
			try (JarFile jar = new JarFile(root.toFile()); InputStream in = jar.getInputStream(jar.getEntry("META-INF/mods.toml"))) {
				toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}
		// Reads only the first modId line, by pattern rather than a TOML parser; Forge loads every
		// mod the file declares.
		Matcher id = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
		if (!id.find())
			throw new IOException("mods.toml names no modId");
		return id.group(1);
	}

	private static List<Class<?>> classes(Path root) throws IOException, ClassNotFoundException {
		List<String> names = new ArrayList<>();
		if (Files.isDirectory(root)) {
			try (Stream<Path> files = Files.walk(root)) {
				files.map(file -> root.relativize(file).toString().replace('\\', '/')).filter(name -> name.endsWith(".class")).sorted().forEach(names::add);
			}
		} else {
			try (JarFile jar = new JarFile(root.toFile())) {
				jar.stream().map(entry -> entry.getName()).filter(name -> name.endsWith(".class")).sorted().forEach(names::add);
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()));
		return classes;
	}

	/** A player joins, standing on the grass at the middle of the world. */
	public ServerPlayer join(String name, int permissionLevel) {
		ServerPlayer player = new ServerPlayer(overworld, name, permissionLevel);
		player.m_7678_(0.5, Level.GRASS_Y + 1, 0.5, 0, 0);
		overworld.m_7967_(player);
		if (client != null) {
			// A later join replaces the client's player, where single-player keeps the host's own
			// player local.
			client.level = new ClientLevel(overworld.dimension());
			client.f_91074_ = new LocalPlayer(client, client.level, name);
			client.serverPlayer = player;
		}
		return player;
	}

	/**
	 * The server opened the menu for the client's player at the position: the client makes the
	 * menu from the position and shows the screen bound to the menu's type.
	 */
	public Screen openMenu(ResourceLocation id, BlockPos pos) {
		MenuType<?> type = menuTypes.getValue(id);
		if (type == null)
			throw new IllegalArgumentException("no menu type " + id);
		FriendlyByteBuf data = new FriendlyByteBuf();
		data.writeBlockPos(pos);
		// Window ids count up host-wide without wrapping; a Minecraft server counts per player,
		// wrapping after 100.
		AbstractContainerMenu menu = type.create(++windowId, client.f_91074_.m_150109_(), data);
		// The title is the menu id; in the game it is the display name the server sends.
		client.setScreen(MenuScreens.create(type, menu, client.f_91074_.m_150109_(), new TextComponent(id.toString())));
		return client.screen;
	}
}
