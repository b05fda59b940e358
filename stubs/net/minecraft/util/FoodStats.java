// Stand-in for Minecraft 1.7.10: a player's food level and saturation (no exhaustion or starving).
package net.minecraft.util;

public class FoodStats {
	private int field_75127_a = 20;
	private float field_75125_b = 5.0F;

	public void func_75122_a(int food, float saturation) {
		field_75127_a = Math.min(food + field_75127_a, 20);
		field_75125_b = Math.min(field_75125_b + food * saturation * 2.0F, field_75127_a);
	}

	public float func_75115_e() {
		return field_75125_b;
	}
}
