// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.client;

public class KeyboardHandler {
	private boolean sendRepeatsToGui;

	public void m_90926_(boolean sendRepeatsToGui) {
		this.sendRepeatsToGui = sendRepeatsToGui;
	}

	public boolean sendsRepeatsToGui() {
		return sendRepeatsToGui;
	}
}
