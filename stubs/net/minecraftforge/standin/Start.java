// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraftforge.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

/**
 * A single-player game with the mod: one op player on the grass of a flat world, the server ticked
 * 20 times a second. Each line of standard input is a chat line of that player, a command when it
 * starts with /. What the player sees is printed. The game stops on /stop or at the end of input.
 */
public class Start {
	private static final String END_OF_INPUT = new String("end of input");

	public static void main(String[] args) throws InterruptedException {
		Host host = new Host(true);
		ServerPlayer player = host.join("Player", 4);
		System.out.println("Player joined a flat world (op, permission 4). Try /events day Hot; /stop quits.");
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add(END_OF_INPUT);
		});
		reader.setDaemon(true);
		reader.start();
		long next = System.nanoTime();
		while (host.server.isRunning()) {
			for (String line; (line = lines.poll()) != null;) {
				if (line == END_OF_INPUT)
					host.server.halt();
				else if (line.startsWith("/"))
					host.server.m_129892_().m_82117_(player.createCommandSourceStack(), line);
				else
					for (ServerPlayer other : host.server.getPlayers())
						other.sendMessage(new TextComponent("<" + player.getName() + "> " + line));
			}
			host.server.tick();
			player.seen.forEach(System.out::println);
			player.seen.clear();
			next += TimeUnit.MILLISECONDS.toNanos(50);
			Thread.sleep(Math.max(0, TimeUnit.NANOSECONDS.toMillis(next - System.nanoTime())));
		}
	}
}
