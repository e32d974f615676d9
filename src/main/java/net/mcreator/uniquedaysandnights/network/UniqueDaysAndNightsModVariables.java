/*
 * Keeps the mod's event flags for each level and copies them from the server to clients. Code
 * reaches a level's WorldVariables through get, which fetches it from that ServerLevel's data
 * storage under DATA_NAME. After changing fields, callers call syncData, which marks the object
 * for saving and sends all of it out. On arrival the client handler swaps the shared clientSide
 * object for the decoded copy. The sync message joins the mod's channel during common setup.
 */
package net.mcreator.uniquedaysandnights.network;

import java.util.function.Supplier;

import net.mcreator.uniquedaysandnights.UniqueDaysAndNightsMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UniqueDaysAndNightsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		UniqueDaysAndNightsMod.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
	}

	/**
	 * The event flags of one level. On the server each level keeps its own copy as saved data; on
	 * the client there is one copy, which takes the values the server sends.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "unique_days_and_nights_worldvars";
		/**
		 * Every event flag starts false, so a level whose storage has no entry yet reads as having
		 * no event active.
		 */
		public boolean normalday = false;
		public boolean normalnight = false;
		public boolean zombienight = false;
		public boolean luckyday = false;
		public boolean minersday = false;
		public boolean creepernight = false;
		public boolean hotday = false;
		public boolean rainday = false;
		public boolean fluffingday = false;
		public boolean emptyday = false;
		public boolean thundernight = false;
		public boolean bitingday = false;
		public boolean moonnight = false;
		public boolean ghostnight = false;
		public boolean darknight = false;
		public boolean hungryday = false;
		public boolean thunderreset = false;
		public boolean rainreset = false;
		public boolean info = false;
		public boolean pause = false;
		public boolean daystart = false;
		public boolean nightstart = false;
		// d and n start set, so RandomizerProcedure sees the first day or night as a new one.
		public boolean d = true;
		public boolean n = true;

		/**
		 * A fresh object is built first, so d and n start true and are then overwritten by
		 * whatever read finds in the tag.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Reads the 24 flags under the same keys save writes. A key added to only one of the two
		 * methods is lost on reload and on every sync, since the sync message also passes through
		 * save and load.
		 */
		public void read(CompoundTag nbt) {
			normalday = nbt.m_128471_("normalday");
			normalnight = nbt.m_128471_("normalnight");
			zombienight = nbt.m_128471_("zombienight");
			luckyday = nbt.m_128471_("luckyday");
			minersday = nbt.m_128471_("minersday");
			creepernight = nbt.m_128471_("creepernight");
			hotday = nbt.m_128471_("hotday");
			rainday = nbt.m_128471_("rainday");
			fluffingday = nbt.m_128471_("fluffingday");
			emptyday = nbt.m_128471_("emptyday");
			thundernight = nbt.m_128471_("thundernight");
			bitingday = nbt.m_128471_("bitingday");
			moonnight = nbt.m_128471_("moonnight");
			ghostnight = nbt.m_128471_("ghostnight");
			darknight = nbt.m_128471_("darknight");
			hungryday = nbt.m_128471_("hungryday");
			thunderreset = nbt.m_128471_("thunderreset");
			rainreset = nbt.m_128471_("rainreset");
			info = nbt.m_128471_("info");
			pause = nbt.m_128471_("pause");
			daystart = nbt.m_128471_("daystart");
			nightstart = nbt.m_128471_("nightstart");
			d = nbt.m_128471_("d");
			n = nbt.m_128471_("n");
		}

		/**
		 * Writes into the tag it is given and returns that same tag, which
		 * WorldSavedDataSyncMessage.buffer relies on when it passes a new CompoundTag.
		 */
		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.m_128379_("normalday", normalday);
			nbt.m_128379_("normalnight", normalnight);
			nbt.m_128379_("zombienight", zombienight);
			nbt.m_128379_("luckyday", luckyday);
			nbt.m_128379_("minersday", minersday);
			nbt.m_128379_("creepernight", creepernight);
			nbt.m_128379_("hotday", hotday);
			nbt.m_128379_("rainday", rainday);
			nbt.m_128379_("fluffingday", fluffingday);
			nbt.m_128379_("emptyday", emptyday);
			nbt.m_128379_("thundernight", thundernight);
			nbt.m_128379_("bitingday", bitingday);
			nbt.m_128379_("moonnight", moonnight);
			nbt.m_128379_("ghostnight", ghostnight);
			nbt.m_128379_("darknight", darknight);
			nbt.m_128379_("hungryday", hungryday);
			nbt.m_128379_("thunderreset", thunderreset);
			nbt.m_128379_("rainreset", rainreset);
			nbt.m_128379_("info", info);
			nbt.m_128379_("pause", pause);
			nbt.m_128379_("daystart", daystart);
			nbt.m_128379_("nightstart", nightstart);
			nbt.m_128379_("d", d);
			nbt.m_128379_("n", n);
			return nbt;
		}

		/**
		 * Marks the data changed and, on a server level, sends all of it to the clients in that
		 * level's dimension.
		 */
		public void syncData(LevelAccessor world) {
			// setDirty runs before the side check, so every call marks the object, whether or not
			// a packet goes out.
			this.setDirty();
			// Sends only from a Level whose m_5776_ returns false, and always the whole object.
			// HungryDayButtonClickProcedure sets three flags with a sync after each, which sends
			// three packets.
			if (world instanceof Level level && !level.m_5776_())
				UniqueDaysAndNightsMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::dimension), new WorldSavedDataSyncMessage(this));
		}

		/**
		 * The message handler replaces this object rather than updating it, so code should call
		 * get each time instead of keeping an earlier result.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			// Any accessor that is not a ServerLevel gets the one shared clientSide object, so
			// changes made through it are not kept in any level's storage.
			if (world instanceof ServerLevel level) {
				return level.getDataStorage().computeIfAbsent(WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Sent from the server only, so it reaches clients alone.
	 */
	public static class WorldSavedDataSyncMessage {
		public WorldVariables data;

		public WorldSavedDataSyncMessage(FriendlyByteBuf buffer) {
			// The decoding constructor goes through load, so it builds a new WorldVariables from
			// the tag.
			this.data = WorldVariables.load(buffer.readNbt());
		}

		public WorldSavedDataSyncMessage(WorldVariables data) {
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.save(new CompoundTag()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the swap onto the main thread, away from the network thread that
			// decoded the packet.
			context.enqueueWork(() -> {
				WorldVariables.clientSide = message.data;
			});
		}
	}
}
