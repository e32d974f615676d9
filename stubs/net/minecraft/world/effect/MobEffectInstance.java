// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world.effect;

/** An effect on an entity for a number of ticks; its strength and looks change nothing here. */
public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
	}

	public MobEffect getEffect() {
		return effect;
	}

	/** One tick less; false once the effect has worn off. */
	public boolean tick() {
		return --duration > 0;
	}
}
