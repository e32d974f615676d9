/*
 * Carries a button id and three int coordinates to the server and runs the event procedure tied to
 * that id there. The channel writes a message with buffer and rebuilds it with the buffer
 * constructor. handler then queues handleButtonAction on the main thread with the sending player.
 */
package net.mcreator.uniquedaysandnights.network;

import java.util.function.Supplier;

import net.mcreator.uniquedaysandnights.UniqueDaysAndNightsMod;
import net.mcreator.uniquedaysandnights.procedures.BitingDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.CreeperNightButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.DarkNightButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.FluffingDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.GhostNightButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.HotDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.LuckyDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.MinersDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.MoonNightButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.NormalDayCommandCommandExecutedProcedure;
import net.mcreator.uniquedaysandnights.procedures.NormalNightCommandCommandExecutedProcedure;
import net.mcreator.uniquedaysandnights.procedures.RainDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.ThunderNightButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.ZombieNightCommandCommandExecutedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by UtcGUIScreen when one of its buttons is pressed. The server runs the button's procedure
 * on the level of the player who sent it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UtcGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes: id, then x, y, z. Changing the order on one side only
	 * shifts every value into the wrong field.
	 */
	public UtcGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public UtcGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Four ints, so each message body is 16 bytes.
	 */
	public static void buffer(UtcGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(UtcGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender is read inside the queued task, and handleButtonAction reads the player's
			// level at once, so the message must arrive on the server with a sending player.
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
	}

	/**
	 * The ids follow the order of the screen's labels: 0 to 6 down the left column, 7 to 13 down
	 * the right one.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Each procedure receives only the Level taken from the sending player's f_19853_ field.
		Level world = entity.f_19853_;
		// Each id has its own if rather than else-if. The ids are distinct, so at most one
		// procedure runs, and an id outside 0 to 13 runs none.
		if (buttonID == 0) {
			NormalDayCommandCommandExecutedProcedure.execute(world);
		}
		if (buttonID == 1) {
			NormalNightCommandCommandExecutedProcedure.execute(world);
		}
		if (buttonID == 2) {
			ZombieNightCommandCommandExecutedProcedure.execute(world);
		}
		if (buttonID == 3) {
			ThunderNightButtonClickProcedure.execute(world);
		}
		if (buttonID == 4) {
			LuckyDayButtonClickProcedure.execute(world);
		}
		if (buttonID == 5) {
			MinersDayButtonClickProcedure.execute(world);
		}
		if (buttonID == 6) {
			CreeperNightButtonClickProcedure.execute(world);
		}
		if (buttonID == 7) {
			HotDayButtonClickProcedure.execute(world);
		}
		if (buttonID == 8) {
			RainDayButtonClickProcedure.execute(world);
		}
		if (buttonID == 9) {
			FluffingDayButtonClickProcedure.execute(world);
		}
		if (buttonID == 10) {
			BitingDayButtonClickProcedure.execute(world);
		}
		if (buttonID == 11) {
			MoonNightButtonClickProcedure.execute(world);
		}
		if (buttonID == 12) {
			GhostNightButtonClickProcedure.execute(world);
		}
		if (buttonID == 13) {
			DarkNightButtonClickProcedure.execute(world);
		}
	}

	/**
	 * Runs at common setup, like UniqueDaysAndNightsModVariables.init. Both take their message id
	 * from the same counter, so the id each gets depends on which runs first.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		UniqueDaysAndNightsMod.addNetworkMessage(UtcGUIButtonMessage.class, UtcGUIButtonMessage::buffer, UtcGUIButtonMessage::new, UtcGUIButtonMessage::handler);
	}
}
