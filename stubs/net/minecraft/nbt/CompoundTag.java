// Stand-in for the host (Minecraft 1.18.2, Forge, brigadier), written from the mod's calls: not the host's code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Named values: booleans, whole and decimal numbers and strings. */
public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/** A missing key reads as false; a number reads as true when it is not 0. */
	public boolean m_128471_(String key) {
		Object value = values.get(key);
		return value instanceof Boolean bool ? bool : value instanceof Number number && number.doubleValue() != 0;
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/** A missing key reads as 0. */
	public double m_128459_(String key) {
		return values.get(key) instanceof Number number ? number.doubleValue() : 0;
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void put(String key, Object value) {
		if (!(value instanceof Boolean || value instanceof Integer || value instanceof Double || value instanceof String))
			throw new IllegalArgumentException("no tag type for " + value);
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}

	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			out.writeUTF(entry.getKey());
			if (entry.getValue() instanceof Boolean bool) {
				out.writeByte(1);
				out.writeBoolean(bool);
			} else if (entry.getValue() instanceof Integer number) {
				out.writeByte(2);
				out.writeInt(number);
			} else if (entry.getValue() instanceof Double number) {
				out.writeByte(3);
				out.writeDouble(number);
			} else {
				out.writeByte(4);
				out.writeUTF((String) entry.getValue());
			}
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int count = in.readInt(); count > 0; count--) {
			String key = in.readUTF();
			byte type = in.readByte();
			tag.values.put(key, switch (type) {
				case 1 -> in.readBoolean();
				case 2 -> in.readInt();
				case 3 -> in.readDouble();
				case 4 -> in.readUTF();
				default -> throw new IOException("unknown tag type " + type);
			});
		}
		return tag;
	}
}
