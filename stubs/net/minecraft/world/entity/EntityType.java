// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.Level;

/** A kind of entity, by its id; the kinds that can be summoned know how to make one. */
public class EntityType<T extends Entity> {
	private static final Map<ResourceLocation, EntityType<?>> BY_ID = new LinkedHashMap<>();
	public static final EntityType<Zombie> f_20501_ = new EntityType<>("zombie", Zombie::new);
	public static final EntityType<Creeper> f_20558_ = new EntityType<>("creeper", Creeper::new);
	public static final EntityType<EvokerFangs> f_20569_ = new EntityType<>("evoker_fangs", EvokerFangs::new);
	public static final EntityType<Skeleton> SKELETON = new EntityType<>("skeleton", Skeleton::new);
	public static final EntityType<Spider> SPIDER = new EntityType<>("spider", Spider::new);
	public static final EntityType<Entity> ITEM = new EntityType<>("item", null);
	public static final EntityType<Entity> PLAYER = new EntityType<>("player", null);

	private final ResourceLocation id;
	private final BiFunction<EntityType<T>, Level, T> factory;

	private EntityType(String id, BiFunction<EntityType<T>, Level, T> factory) {
		this.id = new ResourceLocation(id);
		this.factory = factory;
		BY_ID.put(this.id, this);
	}

	public static EntityType<?> byId(ResourceLocation id) {
		return BY_ID.get(id);
	}

	/** A new entity of this kind in the level, or null for a kind that cannot be summoned. */
	public T create(Level level) {
		return factory == null ? null : factory.apply(this, level);
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
