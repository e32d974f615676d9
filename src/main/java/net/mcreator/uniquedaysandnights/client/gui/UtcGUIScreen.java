/*
 * Shows a 331 by 235 container screen for UtcGUIMenu with a title label and fourteen buttons, one
 * per day or night type, in two columns of seven. The constructor copies the world, position and
 * player from the menu. Each button handler sends a UtcGUIButtonMessage with its id and that
 * position to the server, and also runs UtcGUIButtonMessage.handleButtonAction on the client with
 * the same arguments. guistate is the same map object as UtcGUIMenu.guistate, so both classes read
 * and write one shared map.
 */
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

public class UtcGUIScreen extends AbstractContainerScreen<UtcGUIMenu> {
	private final static HashMap<String, Object> guistate = UtcGUIMenu.guistate;
	private final Level world;
	/**
	 * Position taken from the menu; it is only forwarded in the button messages and is never read
	 * by the drawing code.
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
		// Width and height of the panel in pixels; m_7286_ passes them as both the drawn size and
		// the texture size, so the image is mapped as if it were exactly 331 by 235.
		this.f_97726_ = 331;
		this.f_97727_ = 235;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("unique_days_and_nights:textures/screens/utc_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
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
		// f_97726_ and f_97727_ are passed twice, as the region size and as the full texture size,
		// so a 331 by 235 image is covered exactly once at the panel corner f_97735_, f_97736_.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the superclass never sees that key, while every other key falls through to
		// it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Unlike the buttons in m_7856_, these coordinates do not add f_97735_ or f_97736_.
		this.f_96547_.m_92883_(poseStack, "Select Day or Night", 115, 14, -12829636);
	}

	@Override
	public void m_7379_() {
		// Passes false to f_91068_.m_90926_, reversing the true passed in m_7856_; here the client
		// is reached through Minecraft.m_91087_() rather than f_96541_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true before the buttons are added and reset to false in m_7379_, so the two calls
		// must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons are 130 by 20. The left column is at x offset 30 and the right column at 174;
		// rows start at y offset 32 and step by 27. Row r of column c has id 7c + r, so Creeper
		// Night is row 6 of column 0, at offset 32 + 6*27 = 194, with id 6.
		this.m_142416_(new Button(this.f_97735_ + 30, this.f_97736_ + 32, 130, 20, new TextComponent("Normal Day"), e -> {
			// The same id goes to the server message and to the local handleButtonAction call, so
			// a new button needs one fresh id used in both places.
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
		// The right column starts again at row offset 32, and its ids continue from 7.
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
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 113, 130, 20, new TextComponent("Biting Day"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(10, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 140, 130, 20, new TextComponent("Moon Night"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(11, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 167, 130, 20, new TextComponent("Ghost Night"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(12, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 174, this.f_97736_ + 194, 130, 20, new TextComponent("Dark Night"), e -> {
			UniqueDaysAndNightsMod.PACKET_HANDLER.sendToServer(new UtcGUIButtonMessage(13, x, y, z));
			UtcGUIButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}));
	}
}
