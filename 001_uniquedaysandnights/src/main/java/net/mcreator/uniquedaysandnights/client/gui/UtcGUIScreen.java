package net.mcreator.uniquedaysandnights.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.uniquedaysandnights.UniqueDaysAndNightsMod;
import net.mcreator.uniquedaysandnights.network.UtcGUIButtonMessage;
import net.mcreator.uniquedaysandnights.world.inventory.UtcGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Screen for a UtcGUIMenu. It takes the world, position and player from the container when it is
 * built.
 */
public class UtcGUIScreen extends AbstractContainerScreen<UtcGUIMenu> {
	private final static HashMap<String, Object> guistate = UtcGUIMenu.guistate;
	private final Level world;
	/**
	 * Position passed along unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	public UtcGUIScreen(UtcGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values serve as both the drawn region and the texture size at line 59.
		// Changing the image's pixel size means changing them too.
		this.f_97726_ = 331;
		this.f_97727_ = 235;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("unique_days_and_nights:textures/utc_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters, since each later call draws over what the earlier ones drew.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws the whole texture from its top-left corner, with region and texture size both
		// 331×235, so it maps one-to-one with no scaling.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps the key from reaching the parent handler.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(ms, "Select Day or Night", 115, 14, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Passes true on open. Line 87 passes false on close, so the two calls always come as a
		// pair.
		this.f_96541_.f_91068_.m_90926_(true);
		// Rows start at offset 32 and step by 27 (20 high plus a 7 gap). The seventh row sits at
		// 194 and ends at 214, inside the 235 height. The right column at 174 ends at 304, inside
		// 331.
		this.m_142416_(new Button(this.f_97735_ + 30, this.f_97736_ + 32, 130, 20, new TextComponent("Normal Day"), e -> {
			// The id sent to the server and the id run locally must stay equal. Ids go 0 to 6 down
			// the left column and 7 to 13 down the right, and the index is the only thing that
			// tells the buttons apart.
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(0, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 30, this.f_97736_ + 59, 130, 20, new TextComponent("Normal Night"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(1, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 30, this.f_97736_ + 86, 130, 20, new TextComponent("Zombie Night"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(2, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 30, this.f_97736_ + 113, 130, 20, new TextComponent("Thunder Night"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(3, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 30, this.f_97736_ + 140, 130, 20, new TextComponent("Lucky Day"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(4, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 30, this.f_97736_ + 167, 130, 20, new TextComponent("Miners Day"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(5, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 30, this.f_97736_ + 194, 130, 20, new TextComponent("Creeper Night"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(6, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 32, 130, 20, new TextComponent("Hot Day"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(7, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 59, 130, 20, new TextComponent("Rain Day"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(8, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 86, 130, 20, new TextComponent("Fluffing Day"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(9, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 113, 130, 20, new TextComponent("empty"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(10, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 140, 130, 20, new TextComponent("empty"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(11, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 167, 130, 20, new TextComponent("empty"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(12, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 194, 130, 20, new TextComponent("empty"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(13, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}));
	}
}
