// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
	/** Drawing text is rendering, which the stand-in leaves out. */
	public void m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
	}
}
