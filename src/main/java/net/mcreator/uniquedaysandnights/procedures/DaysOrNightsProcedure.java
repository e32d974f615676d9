/*
 * Turns the start flags held in the mod's world variables into one event flag for each new day and
 * one for each new night. Every read and write goes through WorldVariables.get(world), and each
 * write is followed by a syncData call. Control runs from the world tick handler into a private
 * method. That method first clears old event flags whenever pause, daystart or nightstart is set,
 * then runs a day chain and a night chain of independent random draws. A start flag is cleared by
 * the branch that uses it, so later ticks neither draw again nor repeat the clear. The
 * announcement waits in an anonymous listener that counts server ticks on the Forge bus, runs two
 * title commands and then removes itself.
 */
package net.mcreator.uniquedaysandnights.procedures;

import javax.annotation.Nullable;

import net.mcreator.uniquedaysandnights.network.UniqueDaysAndNightsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the Forge event bus. Once per world tick it turns a pending daystart flag into one
 * day event flag and a pending nightstart flag into one night event flag, then announces the pick
 * to every player with a title and a subtitle.
 */
@Mod.EventBusSubscriber
public class DaysOrNightsProcedure {
	/**
	 * Acts only in the END phase, so the draw sees the world variables after the world itself has
	 * ticked.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// @Mod.EventBusSubscriber registers this static handler on the Forge bus. WorldTickEvent
		// is posted in a START and an END phase for each world that ticks. Without this test,
		// execute would run twice per world per tick, and each call would make its own random
		// draws. A server with several dimensions calls execute once per dimension per tick, each
		// time with that dimension's world.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	/**
	 * Entry point for callers that have no event. It behaves exactly like the tick path, because
	 * the event argument is never read.
	 */
	public static void execute(LevelAccessor world) {
		// This overload has no phase test, so every call is one full reset-and-draw pass. After a
		// pick has cleared daystart and nightstart, further calls change nothing until pause or a
		// start flag is set again. The reset block is skipped and every branch finds its start
		// flag false.
		execute(null, world);
	}

	/**
	 * The reset must run before the draws. When daystart or nightstart triggers it, the old event
	 * flags are cleared in the same call before the new flag is set, so the new flag survives.
	 * Swapping the two parts would erase the event just picked.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Nothing runs when m_5776_ reports true for this world, so flags and titles are handled
		// only where that check is false.
		if (world.m_5776_())
			return;
		// A pause request or the start of a day or night clears every event flag
		if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause) == true || (UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart) == true
				|| (UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart) == true) {
			{
				// Any new event flag must also be cleared in this list, or it stays true into the
				// next day or night alongside the newly picked one.
				boolean _setval = false;
				// Each assignment is followed by its own syncData call, so one reset performs
				// twenty syncs.
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).normalday = _setval;
				// Every read and write calls WorldVariables.get(world) again instead of keeping a
				// local. The clears, the later start-flag tests and the picks only work together
				// if get returns the same state for one world across the calls in this method.
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				// Each write sits in its own brace block, so the local _setval can be declared
				// again in the next block without a name clash. The value is only ever a constant
				// false or true.
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).normalnight = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).zombienight = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).luckyday = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).minersday = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).creepernight = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).hotday = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).rainday = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).fluffingday = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).emptyday = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).thundernight = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).bitingday = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).moonnight = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).ghostnight = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).darknight = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).hungryday = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				// Unlike the event flags, these three are raised to true on every reset.
				boolean _setval = true;
				// This class only writes thunderreset, rainreset and info and never reads them, so
				// these writes do not affect the draws below.
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).thunderreset = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).rainreset = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				boolean _setval = true;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).info = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				// A pause request on its own only clears flags. Pause goes back to false here, and
				// the draws below set a new event only if daystart or nightstart is also set.
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		// Worked trace with daystart true and the rest false: the reset block clears the sixteen
		// event flags, sets the three reset flags and sets pause to false. This test then passes,
		// and a first day draw of 0.2 is below 0.3, so rainday becomes true and daystart false. On
		// the next tick pause, daystart and nightstart are all false, so the reset is skipped and
		// every branch below finds its start flag false.
		if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause) == false) {
			// Each else-if draws a fresh Math.random(), so the listed numbers are conditional
			// chances, not slices of one roll. A branch's real chance is its number times the
			// chance that every earlier draw missed; each branch below states that product. The
			// draws happen on every call, but a branch acts only while daystart is true.
			if (Math.random() < 0.3) {
				// Rain Day, 0.3. Each branch sets its event flag and clears daystart before
				// scheduling the titles. As a result, the next call neither draws again nor
				// re-enters the reset block, which would wipe this day's flag.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart) == true) {
					{
						// _setval is true here, where the reset block used false. A pick is the
						// only place in this class where a day or night event flag becomes true.
						boolean _setval = true;
						// Adding a day event takes three matching edits: a branch that sets its
						// flag like this one, a clear for that flag in the reset list, and a
						// threshold placed in this else-if chain. The position matters, because
						// every branch after the new one has its real chance scaled by the new
						// branch's miss.
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).rainday = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						// The titles are not sent in this call. ticks counts ServerTickEvent END
						// phases. When reached from onWorldTick, which runs inside a server tick,
						// ticks becomes 1 at the end of the current server tick and 2 at the end
						// of the next, so players see the title one tick after the draw.
						final int _waitTicks = 2;
						// The start call compiles because the anonymous class's own methods are
						// visible on the object created here. Each branch creates a separate
						// listener. When a day and a night are picked in one call, two independent
						// counters run and both reach their waitTicks on the same server tick.
						new Object() {
							// ticks belongs to this one listener, and no counter is shared between
							// announcements. A pick made while an earlier announcement is still
							// waiting neither delays nor speeds up that earlier one.
							private int ticks = 0;
							// waitTicks is a float. The int 2 widens to 2.0f, so the ticks >=
							// waitTicks test behaves as an integer comparison.
							private float waitTicks;
							// Holds the level passed to start. run reads it only through an
							// instanceof test, so a LevelAccessor that is not a ServerLevel leads
							// to no commands.
							private LevelAccessor world;

							// start is the only place that registers this object, and each branch
							// calls it once, right after construction, with the int _waitTicks.
							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								// After this call the object stays reachable only through the bus
								// registration, until run() unregisters it.
								MinecraftForge.EVENT_BUS.register(this);
								// world is stored after the listener is registered. When start is
								// reached from onWorldTick, it runs on the server thread inside a
								// tick, so no ServerTickEvent can reach this object between
								// register and this assignment. If run ever saw world still null,
								// both instanceof tests would fail, no command would run, and the
								// listener would still unregister.
								this.world = world;
							}

							// MinecraftForge.EVENT_BUS.register(this) subscribes the annotated
							// instance methods of this object, which is how this non-static
							// handler receives ServerTickEvent. The event type is taken from the
							// parameter.
							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// START and END both fire each server tick; counting only END
								// gives one step per tick.
								if (event.phase == TickEvent.Phase.END) {
									// ticks only climbs from 0 to waitTicks, because run
									// unregisters the listener on the END phase where the count
									// reaches 2. The int never grows large enough to overflow.
									this.ticks += 1;
									// Worked values: with waitTicks 2.0f, the first END gives
									// ticks 1, and 1 >= 2.0f is false. The second END gives ticks
									// 2, and run fires. Setting _waitTicks to 1 would fire at the
									// first END, at the end of the server tick in which the pick
									// was made.
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Both command steps are guarded by instanceof, but the unregister at
							// the end is not. The listener therefore removes itself after one run,
							// whatever the level type.
							private void run() {
								// Commands run from a source at the world origin with permission
								// level 4, the highest vanilla level, so the title command is not
								// refused for lack of permission. @a reaches every player on the
								// server.
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Rain Day\",\"color\":\"blue\"}"));
								// The pattern variable _level from the previous if is scoped to
								// that statement, so it is tested and bound again here. A fresh
								// CommandSourceStack is built for the subtitle command instead of
								// reusing the first one.
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"Favorite Plant Day!\",\"color\":\"blue\"}"));
								// Unregistering makes the announcement one-shot. Without it, ticks
								// keeps growing past waitTicks and the titles would be resent on
								// every later server tick.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else if (Math.random() < 0.15) {
				// Fluffing Day, 0.7 × 0.15 = 0.105.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart) == true) {
					{
						// Threshold changes ripple down the chain. Raising the Rain Day threshold
						// from 0.3 to 0.4 would cut this branch from 0.7 × 0.15 = 0.105 to 0.6 ×
						// 0.15 = 0.09, even though the 0.15 here stays the same.
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).fluffingday = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Fluffing Day\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"Birds?\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else if (Math.random() < 0.15) {
				// Lucky Day, 0.7 × 0.85 × 0.15 ≈ 0.089.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart) == true) {
					{
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).luckyday = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						// daystart is cleared in the same call that sets luckyday, before the
						// listener even exists. The flag change is therefore in place about a
						// server tick before players see the Lucky Day title.
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Lucky Day\",\"color\":\"dark_green\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"Today is your lucky day!\",\"color\":\"dark_green\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else if (Math.random() < 0.1) {
				// Miners Day, 0.595 × 0.85 × 0.1 ≈ 0.051.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart) == true) {
					{
						// Every test uses strict less-than on Math.random(), which returns values
						// in [0, 1). A draw of exactly 0.1 misses here and moves on to the Hot Day
						// draw, while a draw of 0.0 always hits.
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).minersday = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Miners Day\",\"bold\":true,\"color\":\"gold\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"Time to dig!\",\"color\":\"gold\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else if (Math.random() < 0.2) {
				// Hot Day, 0.50575 × 0.9 × 0.2 ≈ 0.091.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart) == true) {
					{
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).hotday = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						// _waitTicks is declared anew in every branch, so changing it here delays
						// only the Hot Day titles. The other branches keep their own value of 2.
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Hot Day\",\"color\":\"yellow\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"I need a lot of water!\",\"color\":\"yellow\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else if (Math.random() < 0.1) {
				// Biting Day, 0.455 × 0.8 × 0.1 ≈ 0.036.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart) == true) {
					{
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).bitingday = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								// This branch runs the subtitle command before the title command,
								// the reverse of most branches. Both commands still go out from
								// the same run call, on the same server tick.
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"Be careful where you go!\",\"color\":\"dark_gray\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Biting Day\",\"color\":\"dark_gray\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else {
				// Normal Day takes the rest, 0.455 × 0.8 × 0.9 ≈ 0.328, so the day chances sum to
				// 1. Every branch, this one included, checks daystart, so a set daystart is always
				// consumed on the call that sees it.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart) == true) {
					{
						// The final else has no draw of its own, so normalday is set whenever
						// daystart is true and all six draws above it missed. For example, draws
						// of 0.5, 0.9, 0.3, 0.4, 0.7 and 0.6 miss all six thresholds and end here.
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).normalday = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).daystart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Normal Day\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"An ordinary, normal, boring day in ...\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			}
			// The night chain draws independently of the day chain. If daystart and nightstart are
			// both set in one call, both a day event and a night event are picked. Zombie Night,
			// 0.15.
			if (Math.random() < 0.15) {
				// The reset block clears day and night flags together, so a nightstart also clears
				// the flag of the day that just ended. After a night is picked on its own, only
				// that night flag is true.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart) == true) {
					{
						boolean _setval = true;
						// As with the day chain, a new night event needs its flag set in a branch
						// like this one, a clear in the reset list and a place in this chain.
						// Zombie Night is first, so its 0.15 is its full chance.
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).zombienight = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						// Clearing nightstart here keeps the next tick from re-entering the reset
						// block. That block would wipe zombienight along with every other event
						// flag.
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Zombie Night\",\"bold\":true,\"color\":\"red\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"They know where you are!\",\"color\":\"red\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else if (Math.random() < 0.2) {
				// Thunder Night, 0.85 × 0.2 = 0.17.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart) == true) {
					{
						boolean _setval = true;
						// Reached when the first night draw is 0.15 or more and the second is
						// below 0.2; for example, draws of 0.4 then 0.1 give Thunder Night.
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).thundernight = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Thunder Night\",\"color\":\"dark_blue\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"Don't hide under the tree!\",\"color\":\"dark_blue\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else if (Math.random() < 0.3) {
				// Dark Night, 0.85 × 0.8 × 0.3 = 0.204.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart) == true) {
					{
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).darknight = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("/title @a title {\"text\":\"Dark Night\",\"color\":\"black\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("/title @a subtitle {\"text\":\"Turn on the lights\",\"color\":\"black\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else if (Math.random() < 0.3) {
				// Ghost Night, 0.68 × 0.7 × 0.3 ≈ 0.143.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart) == true) {
					{
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).ghostnight = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								// As in the Biting Day branch, the subtitle command runs first
								// here and the title command second.
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"Tonight's gonna be horrible!\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Ghost Night\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else if (Math.random() < 0.2) {
				// Moon Night, 0.476 × 0.7 × 0.2 ≈ 0.067.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart) == true) {
					{
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).moonnight = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Moon Night\",\"color\":\"white\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"The moon has approached the earth!\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else if (Math.random() < 0.05) {
				// Creeper Night, 0.3332 × 0.8 × 0.05 ≈ 0.013, the rarest event in either chain.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart) == true) {
					{
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).creepernight = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								// The title is a JSON array of text components. The leading empty
								// string is the parent whose style later elements would inherit.
								// Because it is empty and unstyled, each of the three parts keeps
								// only its own formatting settings.
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title [\"\",{\"text\":\";;;\",\"bold\":true,\"obfuscated\":true,\"color\":\"black\"},{\"text\":\" Creeper Night \",\"bold\":true,\"color\":\"black\"},{\"text\":\";;;\",\"bold\":true,\"obfuscated\":true,\"color\":\"black\"}]"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"Worst night ever.\",\"color\":\"black\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			} else {
				// Normal Night takes the rest, 0.3332 × 0.8 × 0.95 ≈ 0.253, so the night chances
				// sum to 1. Like the day chain, every branch checks nightstart, so a set
				// nightstart is always consumed on the call that sees it.
				if ((UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart) == true) {
					{
						// Like the day chain, the night chain has six draws before this else.
						// normalnight is set when all six miss, for example with draws of 0.9,
						// 0.5, 0.6, 0.4, 0.3 and 0.1.
						boolean _setval = true;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).normalnight = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = false;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).nightstart = _setval;
						UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						final int _waitTicks = 2;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a title {\"text\":\"Normal Night\"}"));
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_().m_82117_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
											("title @a subtitle {\"text\":\"An ordinary, normal, boring night in ...\"}"));
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, _waitTicks);
					}
				}
			}
		} else {
			{
				// Reached only when pause still reads true at the test above. This branch writes
				// pause back to false and syncs, and no draw happens in this call.
				boolean _setval = false;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).pause = _setval;
				UniqueDaysAndNightsModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
