// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** A screen of the client: its widgets, laid out by init when the screen is set. */
public class Screen extends GuiComponent {
	protected final Component title;
	public Minecraft f_96541_;
	public Font f_96547_;
	public int width, height;
	public final List<Button> renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	/** Called by the client when the screen is set, and again when the window is resized. */
	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends Button> T m_142416_(T widget) {
		renderables.add(widget);
		return widget;
	}

	public boolean m_7043_() {
		return true;
	}

	/** No key is bound on a plain screen. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	/** Called when the screen is replaced or closed. */
	public void m_7379_() {
	}

	public void m_7333_(PoseStack poseStack) {
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
	}
}
