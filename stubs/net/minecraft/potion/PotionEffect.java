// Stand-in for Minecraft 1.7.10: an active potion effect (id, duration in ticks, amplifier).
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class PotionEffect {
	private int field_76462_a;
	private int field_76460_b;
	private int field_76461_c;
	private List<ItemStack> curativeItems = new ArrayList<ItemStack>();

	public PotionEffect(int id, int duration, int amplifier) {
		field_76462_a = id;
		field_76460_b = duration;
		field_76461_c = amplifier;
		curativeItems.add(new ItemStack(Items.field_151117_aB));
	}

	/** combine: a stronger effect replaces this one; an equal one extends it. */
	public void func_76452_a(PotionEffect other) {
		if (other.field_76461_c > field_76461_c) {
			field_76461_c = other.field_76461_c;
			field_76460_b = other.field_76460_b;
		} else if (other.field_76461_c == field_76461_c && field_76460_b < other.field_76460_b) {
			field_76460_b = other.field_76460_b;
		}
	}

	public int func_76456_a() {
		return field_76462_a;
	}

	public int func_76458_c() {
		return field_76461_c;
	}

	/** onUpdate: counts one tick down; false once the effect has run out. */
	public boolean func_76455_a(EntityLivingBase entity) {
		if (field_76460_b > 0) field_76460_b--;
		return field_76460_b > 0;
	}

	public boolean isCurativeItem(ItemStack stack) {
		for (ItemStack s : curativeItems) if (s.func_77969_a(stack)) return true;
		return false;
	}
}
