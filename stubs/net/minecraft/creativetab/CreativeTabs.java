// Stand-in for Minecraft 1.7.10 + Forge: the creative inventory tabs.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	/**
	 * Only three of the game's twelve vanilla tabs are made here, so the other slots stay null,
	 * unlike the game, which fills all twelve.
	 */
	public static CreativeTabs[] field_78032_a = new CreativeTabs[12];
	public static final CreativeTabs field_78031_c = new CreativeTabs(1, "decorations") {
		public Item func_78016_d() { return (Item)Item.field_150901_e.func_82594_a("double_plant"); }
	};
	public static final CreativeTabs field_78028_d = new CreativeTabs(2, "redstone") {
		public Item func_78016_d() { return (Item)Item.field_150901_e.func_82594_a("redstone"); }
	};
	public static final CreativeTabs field_78027_g = new CreativeTabs(5, "search") {
		public Item func_78016_d() { return (Item)Item.field_150901_e.func_82594_a("compass"); }
	};

	private final int field_78033_n;
	private final String field_78034_o;

	public CreativeTabs(int index, String label) {
		if (index >= field_78032_a.length) {
			CreativeTabs[] grown = new CreativeTabs[index + 1];
			System.arraycopy(field_78032_a, 0, grown, 0, field_78032_a.length);
			field_78032_a = grown;
		}
		field_78033_n = index;
		field_78034_o = label;
		field_78032_a[index] = this;
	}

	/** Forge: takes the next free index. */
	public CreativeTabs(String label) { this(field_78032_a.length, label); }
	public abstract Item func_78016_d();
}
