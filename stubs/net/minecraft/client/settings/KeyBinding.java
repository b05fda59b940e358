// Stand-in for Minecraft 1.7.10: a key binding with its press count.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	/** keybindArray: every binding made. */
	private static final List<KeyBinding> field_74516_a = new ArrayList<KeyBinding>();
	private final String field_74515_c;
	private int field_74512_d;
	private int field_151474_i;

	public KeyBinding(String description, int keyCode, String category) {
		field_74515_c = description;
		field_74512_d = keyCode;
		field_74516_a.add(this);
	}

	/** onTick: one more press for the bindings on this key. */
	public static void func_74507_a(int keyCode) {
		for (KeyBinding kb : field_74516_a) {
			if (kb.field_74512_d == keyCode) ++kb.field_151474_i;
		}
	}

	/** isPressed: consumes one press. */
	public boolean func_151468_f() {
		if (field_151474_i == 0) return false;
		--field_151474_i;
		return true;
	}

	public String func_151464_g() {
		return field_74515_c;
	}

	public int func_151463_i() {
		return field_74512_d;
	}
}
