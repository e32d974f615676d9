// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package com.mojang.blaze3d.vertex;

/** The transform stack drawing takes; nothing is drawn here, so it holds nothing. */
public class PoseStack {
}
