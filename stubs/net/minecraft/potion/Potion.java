// Stand-in for Minecraft 1.7.10: potion types by id (no effects are performed).
package net.minecraft.potion;

public class Potion {
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76424_c = new Potion(1); // moveSpeed
	public static final Potion field_76422_e = new Potion(3); // digSpeed
	public static final Potion field_76428_l = new Potion(10); // regeneration
	public static final Potion field_76429_m = new Potion(11); // resistance
	public static final Potion field_76426_n = new Potion(12); // fireResistance
	public static final Potion field_76427_o = new Potion(13); // waterBreathing
	public static final Potion field_76439_r = new Potion(16); // nightVision
	public static final Potion field_76444_x = new Potion(22); // absorption

	public final int field_76415_H;

	protected Potion(int id) {
		field_76415_H = id;
		field_76425_a[id] = this;
	}
}
