// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

/** Holds the command tree and runs a command line by walking it word by word. */
public class CommandDispatcher<S> {
	public static final String UNKNOWN = "Unknown or incomplete command";
	private final CommandNode<S> root = new CommandNode<>("", s -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	/**
	 * A word that names no child, or a child whose requirement refuses the source, is unknown; a
	 * line that ends on a node without a command is incomplete.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		for (String word : input.split(" ", -1)) {
			CommandNode<S> child = node.getChild(word);
			if (child == null || !child.canUse(source))
				throw new CommandSyntaxException(UNKNOWN);
			node = child;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException(UNKNOWN);
		return node.getCommand().run(new CommandContext<>(source));
	}
}
