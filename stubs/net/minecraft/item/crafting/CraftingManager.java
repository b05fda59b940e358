// Stand-in for Minecraft 1.7.10: the crafting recipes (only those added; the vanilla ones are left out).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
	private static final CraftingManager field_77598_a = new CraftingManager();
	private final List field_77597_b = new ArrayList();

	public static CraftingManager func_77594_a() { return field_77598_a; }

	/** Pattern rows, then character and ingredient pairs (Item: damage 0; Block: any damage; ItemStack). */
	public ShapedRecipes func_92103_a(ItemStack output, Object... args) {
		String pattern = "";
		int i = 0, width = 0, height = 0;
		// Unlike Minecraft, a String[] of rows as the first argument is not accepted; rows must be
		// separate strings.
		for (; args[i] instanceof String; i++, height++) {
			width = ((String)args[i]).length();
			pattern += args[i];
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < args.length; i += 2) {
			Object o = args[i + 1];
			keys.put((Character)args[i], o instanceof Item ? new ItemStack((Item)o) : o instanceof Block ? new ItemStack((Block)o, 1, 32767) : (ItemStack)o);
		}
		ItemStack[] items = new ItemStack[width * height];
		for (int k = 0; k < width * height; ++k) {
			ItemStack key = keys.get(pattern.charAt(k));
			items[k] = key == null ? null : key.func_77946_l();
		}
		ShapedRecipes recipe = new ShapedRecipes(width, height, items, output);
		field_77597_b.add(recipe);
		return recipe;
	}

	/**
	 * Minecraft first tries to repair two identical damageable items; this stub only matches
	 * recipes.
	 */
	public ItemStack func_82787_a(InventoryCrafting grid, World world) {
		for (Object recipe : field_77597_b) {
			if (((IRecipe)recipe).func_77569_a(grid, world)) return ((IRecipe)recipe).func_77572_b(grid);
		}
		return null;
	}

	public List func_77592_b() { return field_77597_b; }
}
