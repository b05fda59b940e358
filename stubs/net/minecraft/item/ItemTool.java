// Stand-in for Minecraft 1.7.10 + Forge: tools of a material (faster on their blocks, worn by use).
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;

public class ItemTool extends Item {
	private final Set field_150914_c;
	protected float field_77864_a;
	protected Item.ToolMaterial field_77862_b;

	protected ItemTool(float damage, Item.ToolMaterial material, Set blocks) {
		field_77862_b = material;
		field_150914_c = blocks;
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		field_77864_a = material.func_77998_b();
		// The damage argument is unused; Forge also sets pickaxe and shovel harvest levels, not
		// only axes.
		if (this instanceof ItemAxe) this.setHarvestLevel("axe", material.func_77996_d());
	}

	public float func_150893_a(ItemStack stack, Block block) { return field_150914_c.contains(block) ? field_77864_a : 1.0F; }

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(2, attacker);
		return true;
	}

	public String func_77861_e() { return field_77862_b.toString(); }
}
