// Stand-in for Minecraft 1.7.10: the sword (cuts webs, blocks when used).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ItemSword extends Item {
	private final Item.ToolMaterial field_150933_b;

	public ItemSword(Item.ToolMaterial material) {
		field_150933_b = material;
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
	}

	public float func_150893_a(ItemStack stack, Block block) {
		if (block == Blocks.field_150321_G) return 15.0F;
		Material m = block.func_149688_o();
		// Minecraft's sword also gives 1.5 for the coral and gourd materials; this stub checks
		// only these three.
		return m == Material.field_151585_k || m == Material.field_151582_l || m == Material.field_151584_j ? 1.5F : 1.0F;
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}

	public boolean func_77662_d() { return true; }
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.block; }
	public int func_77626_a(ItemStack stack) { return 72000; }

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		player.func_71008_a(stack, func_77626_a(stack));
		return stack;
	}

	public boolean func_150897_b(Block block) { return block == Blocks.field_150321_G; }
	public String func_150932_j() { return field_150933_b.toString(); }
}
