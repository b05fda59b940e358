// Stand-in for Minecraft 1.7.10: the smelting recipes (only those added; the vanilla ones are left out).
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes field_77606_a = new FurnaceRecipes();
	private final Map field_77604_b = new HashMap();

	public static FurnaceRecipes func_77602_a() { return field_77606_a; }
	public void func_151393_a(Block input, ItemStack output, float xp) { func_151396_a(Item.func_150898_a(input), output, xp); }
	public void func_151396_a(Item input, ItemStack output, float xp) { func_151394_a(new ItemStack(input, 1, 32767), output, xp); }

	public void func_151394_a(ItemStack input, ItemStack output, float xp) {
		field_77604_b.put(input, output);
	}

	/** The output for that input (an input of damage 32767 takes any damage), or null. */
	public ItemStack func_151395_a(ItemStack stack) {
		for (Object o : field_77604_b.entrySet()) {
			Map.Entry e = (Map.Entry)o;
			ItemStack in = (ItemStack)e.getKey();
			if (stack.func_77973_b() == in.func_77973_b() && (in.func_77960_j() == 32767 || in.func_77960_j() == stack.func_77960_j())) return (ItemStack)e.getValue();
		}
		return null;
	}

	public Map func_77599_b() { return field_77604_b; }
}
