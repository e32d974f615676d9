package net.mcreator.uniquedaysandnights.world.inventory;

import java.util.HashMap;

import net.mcreator.uniquedaysandnights.init.UniqueDaysAndNightsModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * The menu behind UtcGUIScreen. It has no slots; it only carries the opening player, that player's
 * level and the block position the open request was made at.
 */
public class UtcGUIMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public UtcGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(UniqueDaysAndNightsModMenus.UTC_GUI, id);
		this.entity = inv.player;
		this.world = inv.player.f_19853_;
		// The open request carries the position as extra data; without it x, y and z stay 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}
}
