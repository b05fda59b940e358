// Stand-in for Minecraft 1.7.10: the item form of a block (same id), which places it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) { field_150939_a = block; }
	public int func_77647_b(int damage) { return func_77614_k() ? damage : 0; }
	public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }
	public String func_77658_a() { return field_150939_a.func_149739_a(); }
	public int func_94901_k() { return 0; }

	/** Places the block on the clicked side (or in the clicked block when that is replaceable). */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (!world.func_147439_a(x, y, z).isReplaceable(world, x, y, z)) {
			if (side == 0) --y;
			if (side == 1) ++y;
			if (side == 2) --z;
			if (side == 3) ++z;
			if (side == 4) --x;
			if (side == 5) ++x;
		}
		if (stack.field_77994_a == 0 || !player.func_82247_a(x, y, z, side, stack) || !world.func_147439_a(x, y, z).isReplaceable(world, x, y, z)) return false;
		int meta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
		if (world.func_147465_d(x, y, z, field_150939_a, meta, 3)) {
			if (world.func_147439_a(x, y, z) == field_150939_a) field_150939_a.func_149689_a(world, x, y, z, player, stack);
			--stack.field_77994_a;
		}
		return true;
	}
}
