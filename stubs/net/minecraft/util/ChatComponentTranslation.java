// Stand-in for Minecraft 1.7.10: a chat message translated from a key with arguments.
package net.minecraft.util;

import java.util.IllegalFormatException;

public class ChatComponentTranslation implements IChatComponent {
	private final String field_150276_d;
	private final Object[] field_150277_e;

	public ChatComponentTranslation(String key, Object... args) {
		field_150276_d = key;
		field_150277_e = args;
	}

	public String func_150260_c() {
		try {
			return String.format(StatCollector.func_74838_a(field_150276_d), field_150277_e);
		} catch (IllegalFormatException e) {
			return field_150276_d;
		}
	}
}
