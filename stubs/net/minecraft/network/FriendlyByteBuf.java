// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/** Bytes written in order, then read back in the same order. */
public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private interface Write {
		void to(DataOutputStream out) throws IOException;
	}

	private interface Read<T> {
		T from(DataInputStream in) throws IOException;
	}

	private void write(Write write) {
		try {
			write.to(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The bytes are copied at the first read, so anything written after that is never read back.
	 * The game's buffer reads writes made at any time.
	 */
	private <T> T read(Read<T> read) {
		try {
			if (in == null)
				in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			return read.from(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void writeInt(int value) {
		write(out -> out.writeInt(value));
	}

	public int readInt() {
		return read(DataInputStream::readInt);
	}

	/**
	 * Three ints, 12 bytes, where the game packs the position into one long.
	 */
	public void writeBlockPos(BlockPos pos) {
		write(out -> {
			out.writeInt(pos.getX());
			out.writeInt(pos.getY());
			out.writeInt(pos.getZ());
		});
	}

	public BlockPos readBlockPos() {
		return read(in -> new BlockPos(in.readInt(), in.readInt(), in.readInt()));
	}

	public void writeNbt(CompoundTag tag) {
		write(tag::write);
	}

	public CompoundTag readNbt() {
		return read(CompoundTag::read);
	}
}
