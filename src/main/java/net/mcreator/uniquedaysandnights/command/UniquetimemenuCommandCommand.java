/*
 * Registers a server command tree rooted at the literal "events", with two branches, "day" and
 * "night", each holding literal leaves whose executors run one procedure class apiece and pass
 * only the source's ServerLevel. The whole tree is built in one chained register call inside a
 * static Forge event handler, so it is added each time Forge fires RegisterCommandsEvent. Every
 * leaf follows the same steps: read the level, position and entity from the command source, put a
 * fake player in place of a missing entity, then call its procedure and return 0. No state is kept
 * between executions.
 */
package net.mcreator.uniquedaysandnights.command;

import net.mcreator.uniquedaysandnights.procedures.BitingDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.CreeperNightButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.DarkNightButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.FluffingDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.GhostNightButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.HotDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.HungryDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.LuckyDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.MinersDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.MoonNightButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.NormalDayCommandCommandExecutedProcedure;
import net.mcreator.uniquedaysandnights.procedures.NormalNightCommandCommandExecutedProcedure;
import net.mcreator.uniquedaysandnights.procedures.RainDayButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.ThunderNightButtonClickProcedure;
import net.mcreator.uniquedaysandnights.procedures.ZombieNightCommandCommandExecutedProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UniquetimemenuCommandCommand {
	/**
	 * The handler takes the dispatcher carried by the event and registers everything in a single
	 * expression, so the nesting of then() calls and their closing parentheses decides whether a
	 * leaf sits under "day" or under "night".
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate calls m_6761_ with 3 on the source and sits on the root node, so
		// in Brigadier every child below it is gated by that same check; "day" is the first child.
		event.getDispatcher().register(Commands.m_82127_("events").requires(s -> s.m_6761_(3)).then(Commands.m_82127_("day")
				.then(Commands.m_82127_("Normal").executes(arguments -> {
					// The level comes from the command source, not from the entity, so it is
					// available even when no entity issued the command.
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// A source without an entity yields null here, and Forge's shared fake player
					// for this level is used instead, so the m_6350_ call below cannot throw a
					// NullPointerException.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					// Only the ServerLevel is handed over, so the procedure cannot see who ran the
					// command or where they stood.
					NormalDayCommandCommandExecutedProcedure.execute(world);
					// The executor returns 0 for every leaf, whatever the procedure did, and it
					// sends no feedback message itself.
					return 0;
				})).then(Commands.m_82127_("Lucky").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					// Lucky repeats the Normal steps and differs only in the procedure class, so
					// adding a day leaf means adding another then(...) block of this shape inside
					// the day branch.
					LuckyDayButtonClickProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Miners").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					MinersDayButtonClickProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Hot").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					HotDayButtonClickProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Rain").executes(arguments -> {
					// Each executor reads the source again on every call instead of caching it, so
					// each run uses the level of whoever issued that particular command.
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					RainDayButtonClickProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Fluffing").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					FluffingDayButtonClickProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Biting").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					BitingDayButtonClickProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Hungry").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					// Hungry is the last day leaf: the three closing parentheses after this lambda
					// close its executes call, its then call and the day branch, so the next
					// then() attaches "night" to the root as a sibling of "day".
					HungryDayButtonClickProcedure.execute(world);
					return 0;
				})))
				.then(Commands.m_82127_("night").then(Commands.m_82127_("Normal").executes(arguments -> {
					// This is the first leaf of the night branch, reached as "events night
					// Normal", and it also has to pass the root's requires predicate.
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					NormalNightCommandCommandExecutedProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Zombie").executes(arguments -> {
					// Like every leaf, Zombie takes no arguments after its literal, so Brigadier
					// rejects extra words on the command line before this lambda runs.
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					ZombieNightCommandCommandExecutedProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Thunder").executes(arguments -> {
					// The position and direction values are gathered in the same order as in the
					// day leaves, and only world reaches the procedure.
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					ThunderNightButtonClickProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Creeper").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					CreeperNightButtonClickProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Moon").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					// Moon is the middle entry of the seven night leaves; changing its literal
					// string changes what players type, not which procedure runs.
					MoonNightButtonClickProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Ghost").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					GhostNightButtonClickProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("Dark").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();

					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					// Dark is the final leaf, and the closing parentheses after this lambda end
					// its executes call, the night branch and the register call.
					DarkNightButtonClickProcedure.execute(world);
					return 0;
				}))));
	}
}
