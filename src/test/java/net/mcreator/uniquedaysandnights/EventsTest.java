package net.mcreator.uniquedaysandnights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables.WorldVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.standin.Host;

/** The events at work, reached through the host's ticks. */
class EventsTest {
	@TempDir
	Path gameDir;

	private Host host;
	private ServerLevel level;
	private WorldVariables vars;

	@BeforeEach
	void start() {
		host = Game.start(gameDir, false);
		level = host.overworld;
		vars = WorldVariables.get(level);
		// Today's and tonight's events count as drawn: the draw adds no event of its own.
		vars.d = false;
		vars.n = false;
	}

	/** The two nights that replace monsters and gather their own kind near players. */
	enum Night {
		// belowGrass: a height in the dirt from which the highest spots drawn lie in the grass block
		ZOMBIE("zombienight", Zombie.class, 51.9, l -> new Zombie(EntityType.f_20501_, l), l -> new Creeper(EntityType.f_20558_, l)),
		CREEPER("creepernight", Creeper.class, 56, l -> new Creeper(EntityType.f_20558_, l), l -> new Zombie(EntityType.f_20501_, l));

		final String flag;
		final Class<? extends Mob> kind;
		final double belowGrass;
		final Function<Level, Mob> own, other;

		Night(String flag, Class<? extends Mob> kind, double belowGrass, Function<Level, Mob> own, Function<Level, Mob> other) {
			this.flag = flag;
			this.kind = kind;
			this.belowGrass = belowGrass;
			this.own = own;
			this.other = other;
		}

		void set(WorldVariables vars, boolean on) {
			if (this == ZOMBIE)
				vars.zombienight = on;
			else
				vars.creepernight = on;
		}
	}

	@Test
	void rainDayRainsAndSpeedsGrowthThenClearsTheWeatherOnce() {
		vars.rainday = true;
		Game.ticks(host, 1);
		assertEquals("rain", level.getWeather());
		assertEquals("12", level.getGameRule("randomTickSpeed"));
		// the day is over: the reset clears the flag and sets rainreset
		vars.rainday = false;
		vars.rainreset = true;
		Game.ticks(host, 1);
		assertEquals("clear", level.getWeather());
		assertEquals("3", level.getGameRule("randomTickSpeed"));
		assertFalse(vars.rainreset);
		level.setWeather("rain");
		Game.ticks(host, 5);
		assertEquals("rain", level.getWeather());
	}

	@Test
	void thunderNightThundersThenClearsTheWeatherOnce() {
		host.join("Player", 4);
		List<String> speeds = new ArrayList<>();
		// ThunderN2 runs on player ticks, and RainD2's else branch sets randomTickSpeed back to 3 at
		// each world tick's end: read it as each player tick leaves it
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void afterPlayer(TickEvent.PlayerTickEvent event) {
				if (event.phase == TickEvent.Phase.END)
					speeds.add(level.getGameRule("randomTickSpeed"));
			}
		});
		level.m_8615_(13000); // by day the draw ends a thunder night at once
		vars.thundernight = true;
		Game.ticks(host, 1);
		assertEquals("thunder", level.getWeather());
		assertEquals("5", speeds.get(speeds.size() - 1));
		vars.thundernight = false;
		vars.thunderreset = true;
		Game.ticks(host, 1);
		assertEquals("clear", level.getWeather());
		assertEquals("3", speeds.get(speeds.size() - 1));
		assertFalse(vars.thunderreset);
		level.setWeather("thunder");
		Game.ticks(host, 5);
		assertEquals("thunder", level.getWeather());
	}

	// Zombie and Creeper Nights: other monsters make way for 1, 3 or 5 of the night's kind and go to y -96
	@ParameterizedTest
	@EnumSource(Night.class)
	void otherMonstersAreReplacedAndSentDown(Night night) {
		night.set(vars, true);
		List<Mob> others = List.of(new Skeleton(EntityType.SKELETON, level), new Spider(EntityType.SPIDER, level), night.other.apply(level));
		for (int i = 0; i < others.size(); i++)
			add(others.get(i), 10.5 + 10 * i, 64, 0.5);
		Game.ticks(host, 1);
		for (int i = 0; i < others.size(); i++) {
			double x = 10.5 + 10 * i;
			assertEquals(x, others.get(i).m_20185_());
			assertEquals(-96, others.get(i).m_20186_());
			long made = level.getEntities().stream().filter(e -> night.kind.isInstance(e) && e.m_20185_() == x && e.m_20186_() == 64).count();
			assertTrue(Set.of(1L, 3L, 5L).contains(made), made + " made for " + others.get(i));
		}
	}

	// Zombie and Creeper Nights: the night's kind is added near a player on a free spot with a solid floor
	@ParameterizedTest
	@EnumSource(Night.class)
	void monstersGatherNearPlayersOnFreeFlooredSpots(Night night) {
		host.join("Player", 4);
		night.set(vars, true);
		assertTrue(tickUntil(() -> !monsters(night).isEmpty(), 6000));
		Entity monster = monsters(night).get(0);
		BlockPos at = monster.m_142538_();
		assertTrue(level.m_46859_(at) && level.m_46859_(new BlockPos(at.getX(), at.getY() + 1, at.getZ())));
		assertTrue(level.m_8055_(new BlockPos(at.getX(), at.getY() - 1, at.getZ())).m_60815_());
		assertTrue(Math.abs(monster.m_20185_() - 0.5) <= 128 && Math.abs(monster.m_20189_() - 0.5) <= 128);
	}

	// Zombie and Creeper Nights: a player in the dirt (no free spot: at best the grass block, air above it) or
	// high in the air (no floor) draws nothing
	@ParameterizedTest
	@EnumSource(Night.class)
	void noMonsterWhereThereIsNoRoomOrNoFloor(Night night) {
		host.join("Miner", 4).m_6021_(0.5, night.belowGrass, 0.5);
		host.join("Flier", 4).m_6021_(0.5, 200, 0.5);
		night.set(vars, true);
		assertFalse(tickUntil(() -> !monsters(night).isEmpty(), 2000));
	}

	// Zombie and Creeper Nights: only a player's tick draws a spot; no monster comes at the origin's free spot
	@ParameterizedTest
	@EnumSource(Night.class)
	void noMonsterAtTheOriginFromOtherTicks(Night night) {
		level.setBlock(new BlockPos(0, 0, 0), Blocks.AIR.defaultBlockState());
		level.setBlock(new BlockPos(0, 1, 0), Blocks.AIR.defaultBlockState());
		add(night.own.apply(level), 20.5, 64, 0.5);
		night.set(vars, true);
		Game.ticks(host, 2);
		assertEquals(1, monsters(night).size());
	}

	// Zombie and Creeper Nights: past 1024 tagged ones near a player, no more are added near it
	@ParameterizedTest
	@EnumSource(Night.class)
	void noMoreMonstersNearPlayersPastTheCap(Night night) {
		for (int i = 0; i < 50; i++)
			host.join("Player" + i, 4);
		for (int i = 0; i < 1025; i++) // in the 8 corners of the players' box, out of each other's boxes: fast ticks
			add(night.own.apply(level), 0.5 + (i % 2 == 0 ? 31 : -31), 64 + ((i >> 1) % 2 == 0 ? 31 : -31), 0.5 + ((i >> 2) % 2 == 0 ? 31 : -31))
					.getPersistentData().m_128379_(night.flag, true);
		night.set(vars, true);
		Game.ticks(host, 1);
		int counted = monsters(night).size();
		Game.ticks(host, 100);
		assertEquals(counted, monsters(night).size());
	}

	// Zombie Night: each zombie is rolled for gear once, then tagged
	@Test
	void zombiesAreGearedOnceAndTagged() {
		vars.zombienight = true;
		List<Zombie> zombies = new ArrayList<>();
		for (int i = 0; i < 400; i++)
			zombies.add(add(new Zombie(EntityType.f_20501_, level), 70 * i + 0.5, 64, 0.5));
		Game.ticks(host, 1);
		Map<String, Integer> outfits = new HashMap<>();
		List<Object> gear = new ArrayList<>();
		for (Zombie zombie : zombies) {
			assertTrue(zombie.getPersistentData().m_128471_("zombienight"));
			String outfit = outfit(zombie);
			assertTrue(Set.of("-", "f_42386_ f_42464_ f_42465_ f_42466_ f_42467_", "f_42383_ f_42468_ f_42465_ f_42462_ f_42471_", "f_42384_ - - - -").contains(outfit), outfit);
			outfits.merge(outfit, 1, Integer::sum);
			gear.add(zombie.getItemBySlot(EquipmentSlot.MAINHAND));
		}
		assertEquals(4, outfits.size(), outfits.toString());
		Game.ticks(host, 20);
		for (int i = 0; i < zombies.size(); i++)
			assertSame(gear.get(i), zombies.get(i).getItemBySlot(EquipmentSlot.MAINHAND));
	}

	// Creeper Night: an untagged creeper is swapped for a powered one 5 % of the time, once
	@Test
	void creepersAreSwappedForPoweredOnesOnce() {
		vars.creepernight = true;
		List<Creeper> creepers = new ArrayList<>();
		for (int i = 0; i < 300; i++)
			creepers.add(add(new Creeper(EntityType.f_20558_, level), 70 * i + 0.5, 64, 0.5));
		Game.ticks(host, 1);
		List<Creeper> stayed = new ArrayList<>();
		for (Creeper creeper : creepers) {
			assertTrue(creeper.getPersistentData().m_128471_("creepernight"));
			boolean swapped = creeper.m_20186_() == -96;
			long powered = level.getEntities().stream()
					.filter(e -> e instanceof Creeper c && c.isPowered() && e.m_20185_() == creeper.m_20185_() && e.m_20186_() == 64 && e.m_20189_() == 0.5).count();
			assertEquals(swapped ? 1 : 0, powered);
			if (!swapped)
				stayed.add(creeper);
		}
		assertTrue(stayed.size() < creepers.size());
		Game.ticks(host, 20);
		for (Creeper creeper : stayed)
			assertEquals(64, creeper.m_20186_());
	}

	// Zombie and Creeper Nights: after the night the tagged ones go to y -96, untagged ones stay
	@ParameterizedTest
	@EnumSource(Night.class)
	void taggedMonstersLeaveAfterTheNight(Night night) {
		Mob tagged = add(night.own.apply(level), 3.5, 64, 0.5);
		tagged.getPersistentData().m_128379_(night.flag, true);
		Mob untagged = add(night.own.apply(level), -3.5, 64, 0.5);
		assertTrue(tickUntil(() -> tagged.m_20186_() == -96, 1000));
		assertEquals(3.5, tagged.m_20185_());
		assertEquals(64, untagged.m_20186_());
	}

	@Test
	void fluffingDayDropsItemsUnderTheSkyAndShowsColumns() {
		host.join("Player", 4);
		vars.fluffingday = true;
		Game.ticks(host, 1);
		List<Double> heights = level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123796_ && p.x() == 0.5 && p.z() == 0.5).map(p -> p.y()).toList();
		assertEquals(List.of(140.0, 134.0, 128.0, 116.0, 104.0, 92.0, 80.0, 68.0), heights);
		assertTrue(tickUntil(() -> !items().isEmpty(), 1000));
		ItemEntity item = items().get(0);
		assertTrue(item.m_20186_() > 70 && item.m_20186_() < 140);
		assertTrue(level.m_46861_(item.m_142538_()));
		assertTrue(Set.of(Items.f_42402_, Items.f_42401_, Blocks.f_50033_.asItem()).contains(item.getItem().getItem()));
		assertEquals(10, item.getPickupDelay());
		// under a roof no spot sees the sky: nothing more falls
		for (int x = -40; x <= 40; x++)
			for (int z = -40; z <= 40; z++)
				level.setBlock(new BlockPos(x, 150, z), Blocks.f_50069_.defaultBlockState());
		int dropped = items().size();
		Game.ticks(host, 200);
		assertEquals(dropped, items().size());
	}

	@Test
	void bitingDayBitesOnlyPlayersOnListedBlocks() {
		host.join("Bitten", 4);
		level.setBlock(new BlockPos(0, 63, 0), Blocks.f_50334_.defaultBlockState());
		host.join("OnGrass", 4).m_6021_(10.5, 64, 0.5);
		vars.bitingday = true;
		BooleanSupplier bitten = () -> level.getEntities().stream().anyMatch(e -> e instanceof EvokerFangs);
		assertTrue(tickUntil(bitten, 3000));
		Game.ticks(host, 1000);
		for (Entity e : level.getEntities())
			if (e instanceof EvokerFangs)
				assertEquals(List.of(0.5, 64.0, 0.5), List.of(e.m_20185_(), e.m_20186_(), e.m_20189_()));
	}

	@Test
	void ghostsAreInvisibleAndDropAfterTheNight() {
		Zombie ghost = add(new Zombie(EntityType.f_20501_, level), 0.5, 64, 0.5);
		ghost.getPersistentData().m_128379_("ghost", true);
		Zombie plain = add(new Zombie(EntityType.f_20501_, level), 5.5, 64, 0.5);
		vars.ghostnight = true;
		assertTrue(tickUntil(() -> level.particles.stream().anyMatch(p -> p.x() == 0.5 && p.y() == 64 && p.z() == 0.5), 500));
		assertNotNull(ghost.getEffect(MobEffects.f_19609_));
		assertNull(plain.getEffect(MobEffects.f_19609_));
		assertEquals(64, ghost.m_20186_());
		vars.ghostnight = false;
		Game.ticks(host, 1);
		assertEquals(64 - 152, ghost.m_20186_());
		assertEquals(64, plain.m_20186_());
	}

	@Test
	void hungryDayDrainsSaturationThenFood() {
		ServerPlayer player = host.join("Player", 4);
		FoodData food = player.m_36324_();
		vars.hungryday = true;
		Game.ticks(host, 1);
		assertEquals(4f, food.m_38722_());
		food.m_38717_(-3);
		Game.ticks(host, 1);
		assertEquals(0f, food.m_38722_());
		// at no saturation food falls now and then, more often when sprinting
		food.m_38705_(20);
		assertTrue(tickUntil(() -> food.m_38702_() < 20, 20000));
		assertEquals(19, food.m_38702_());
		player.setSprinting(true);
		assertTrue(tickUntil(() -> food.m_38702_() < 19, 1000));
		food.m_38705_(-2);
		Game.ticks(host, 1);
		assertEquals(0, food.m_38702_());
		// a jump costs food a quarter of the time, only without saturation
		food.m_38705_(20);
		food.m_38717_(5);
		for (int i = 0; i < 100; i++)
			player.jump();
		assertEquals(20, food.m_38702_());
		food.m_38717_(0);
		for (int i = 0; i < 200 && food.m_38702_() == 20; i++)
			player.jump();
		assertEquals(19, food.m_38702_());
		// the day is over: nothing drains
		vars.hungryday = false;
		food.m_38717_(5);
		Game.ticks(host, 3);
		assertEquals(5f, food.m_38722_());
	}

	private <T extends Entity> T add(T entity, double x, double y, double z) {
		entity.m_7678_(x, y, z, 0, 0);
		level.m_7967_(entity);
		return entity;
	}

	/** Ticks until the condition holds, at most the given number of ticks. */
	private boolean tickUntil(BooleanSupplier done, int most) {
		for (int i = 0; i < most && !done.getAsBoolean(); i++)
			host.server.tick();
		return done.getAsBoolean();
	}

	private List<Entity> monsters(Night night) {
		return level.getEntities().stream().filter(night.kind::isInstance).toList();
	}

	private List<ItemEntity> items() {
		return level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
	}

	/** The zombie's main hand, head, chest, legs and feet; "-" for none at all. */
	private static String outfit(Zombie zombie) {
		List<String> names = new ArrayList<>();
		for (EquipmentSlot slot : List.of(EquipmentSlot.MAINHAND, EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
			Item item = zombie.getItemBySlot(slot).getItem();
			names.add(item == null ? "-" : item.toString());
		}
		return names.stream().allMatch("-"::equals) ? "-" : String.join(" ", names);
	}
}
