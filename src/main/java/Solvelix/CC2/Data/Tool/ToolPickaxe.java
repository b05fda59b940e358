/*
 * Gives a pickaxe-style item its behaviour, driven entirely by the Effect stored in the stack's
 * "Effect" NBT compound. getHarvestLevel takes the Effect's upgrade value. canHarvestBlock uses
 * that level to gate listed blocks and otherwise judges by material, and onBlockStartBreak uses
 * canHarvestBlock to decide whether normal drops happen. getDigSpeed adds the Effect's speed for
 * three materials. onItemUse places BlockMain.GhostTorch on the clicked face when the Effect
 * enables torch placing. No state is kept, so every call re-reads the NBT.
 */
package Solvelix.CC2.Data.Tool;

import Solvelix.CC2.Data.Module.Effect;
import Solvelix.CC2.Main.BlockMain;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ToolPickaxe implements ITool {

	/**
	 * Returns a fresh object each call; the class has no fields, so instances are interchangeable.
	 */
	public static ToolPickaxe instance() {

		return new ToolPickaxe();
	}

	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass) {

		// toolClass is ignored, so canHarvestBlock's " " argument has no effect. Without an Effect
		// the level is 0, which fails every level-gated block. For example, a block needing 2 with
		// upgrade 1 is not harvestable.
		int upgrade = 0;
		NBTTagCompound data = stack.field_77990_d;
		if (data == null || data.func_74781_a("Effect") == null) return upgrade;

		NBTTagCompound nbt = (NBTTagCompound) data.func_74781_a("Effect");
		Effect effect = Effect.loadEffectFromNBT(nbt);
		upgrade = effect.getUpgrade();

		return upgrade;
	}

	@Override
	public float getDigSpeed(ItemStack stack, Block block, int meta) {

		float speed = 1.0f;
		NBTTagCompound data = stack.field_77990_d;
		// Returns the base 1.0 when there is no Effect.
		if (data == null || data.func_74781_a("Effect") == null) return speed;

		NBTTagCompound nbt = (NBTTagCompound) data.func_74781_a("Effect");
		Effect effect = Effect.loadEffectFromNBT(nbt);

		// Only these three materials get the bonus. For example, an Effect speed of 4 gives 5.0,
		// and any other material stays at 1.0.
		if (block.func_149688_o() == Material.field_151573_f || block.func_149688_o() == Material.field_151574_g
				|| block.func_149688_o() == Material.field_151576_e) {
			speed += effect.getSpeed();
		}

		return speed;
	}

	/**
	 * Check whether this Item can harvest the given Block
	 */
	@Override
	public boolean canHarvestBlock(Block block, ItemStack stack) {

		// field_150343_Z needs a level of at least 3. The paired blocks need at least 2 or at least
		// 1. Any other block depends only on its material, whatever the level.
		return block == Blocks.field_150343_Z ? this.getHarvestLevel(stack, " ") >= 3
				: (block != Blocks.field_150484_ah && block != Blocks.field_150482_ag
						? (block != Blocks.field_150412_bA && block != Blocks.field_150475_bE
								? (block != Blocks.field_150340_R && block != Blocks.field_150352_o
										? (block != Blocks.field_150339_S && block != Blocks.field_150366_p
												? (block != Blocks.field_150368_y && block != Blocks.field_150369_x
														? (block != Blocks.field_150450_ax && block != Blocks.field_150439_ay
																? (block.func_149688_o() == Material.field_151576_e ? true
																		: (block.func_149688_o() == Material.field_151573_f ? true
																				: block.func_149688_o() == Material.field_151574_g))
																: this.getHarvestLevel(stack, " ") >= 2)
														: this.getHarvestLevel(stack, " ") >= 1)
												: this.getHarvestLevel(stack, " ") >= 1)
										: this.getHarvestLevel(stack, " ") >= 2)
								: this.getHarvestLevel(stack, " ") >= 2)
						: this.getHarvestLevel(stack, " ") >= 2);
	}

	@Override
	public boolean hitEntity(ItemStack stack, EntityLivingBase victim, EntityLivingBase player) {

		return false;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {

		return stack;
	}

	@Override
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
			float hitX, float hitY, float hitZ) {

		boolean doPlace = false;
		NBTTagCompound data = stack.field_77990_d;

		// Torch placing needs an "Effect" compound; without one, use does nothing and returns
		// false.
		if (data == null || data.func_74781_a("Effect") == null) return doPlace;

		NBTTagCompound nbt = (NBTTagCompound) data.func_74781_a("Effect");
		Effect effect = Effect.loadEffectFromNBT(nbt);

		doPlace = effect.getTorchPlacer();
		Block block = world.func_147439_a(x, y, z);

		// Placing is refused when the clicked block is Blocks.field_150350_a or when
		// block.func_149637_q() is false.
		if (block != Blocks.field_150350_a) {
			if (!block.func_149637_q()) {
				doPlace = false;
			}
		} else {
			doPlace = false;
		}

		if (doPlace) {
			// Offset to the clicked face and pick the torch metadata for it
			int SIDE = 5;
			// Faces 0 and 1 shift y and keep meta 5. Faces 2 to 5 shift z or x and map to meta 4,
			// 3, 2 and 1. For example, face 3 moves to z+1 with meta 3.
			if (side == 0) y--;
			if (side == 1) y++;
			if (side == 2) {
				z--;
				SIDE = 4;
			}
			if (side == 3) {
				z++;
				SIDE = 3;
			}
			if (side == 4) {
				x--;
				SIDE = 2;
			}
			if (side == 5) {
				x++;
				SIDE = 1;
			}

			// Returns true whenever player.func_82247_a accepts the offset spot, even if
			// world.func_147437_c is false there and nothing is placed.
			if (player.func_82247_a(x, y, z, SIDE, stack)) {
				if (world.func_147437_c(x, y, z)) {
					world.func_147465_d(x, y, z, BlockMain.GhostTorch, SIDE, 3);
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public EnumAction getItemUseAction(ItemStack stack) {

		return EnumAction.none;
	}

	@Override
	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {

		int fortune = 0;
		NBTTagCompound data = stack.field_77990_d;

		// With no Effect this returns false and leaves the world unchanged.
		if (data == null || data.func_74781_a("Effect") == null) return false;

		NBTTagCompound nbt = (NBTTagCompound) data.func_74781_a("Effect");
		Effect effect = Effect.loadEffectFromNBT(nbt);

		fortune = effect.getFortune();

		World world = player.field_70170_p;
		Block block = world.func_147439_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);

		if (block.func_149688_o() == Material.field_151579_a) return false;

		boolean sneaksilk = false;

		if (effect.getSneakSilkTouch()) {
			sneaksilk = player.func_70093_af();
		}

		// Silk path runs when the block allows silk harvesting and the Effect grants silk touch,
		// or grants sneak silk touch while player.func_70093_af() is true.
		if (block.canSilkHarvest(world, player, x, y, z, meta) && (sneaksilk || effect.getSilkTouch())) {
			ArrayList<ItemStack> items = new ArrayList<ItemStack>();
			int damage = 0;
			// A null item adds nothing, so the list may be empty. The meta is copied into the
			// stack damage only when item.func_77614_k() is true.
			Item item = Item.func_150898_a(block);
			if (item != null && item.func_77614_k()) {
				damage = world.func_72805_g(x, y, z);
			}
			ItemStack itemstack = new ItemStack(item, 1, damage);
			if (item != null) {
				items.add(itemstack);
			}

			// Listeners may edit the list before it is spawned; fortune 0 and chance 1.0 are
			// passed here.
			ForgeEventFactory.fireBlockHarvesting(items, world, block, x, y, z, meta, 0, 1.0f, true, player);
			for (ItemStack is : items) {
				if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops")) {
					float f = 0.7F;
					// Offsets fall in 0.15 to 0.85 (nextFloat()*0.7 + 0.15), keeping drops inside
					// the block.
					double d0 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
					double d1 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
					double d2 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
					EntityItem entityitem = new EntityItem(world, x + d0, y + d1, z + d2,
							is);
					entityitem.field_145804_b = 10;
					world.func_72838_d(entityitem);

				}
			}
			// The block is replaced on both sides, whether or not drops spawned.
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
		} else {

			int blockMeta = world.func_72805_g(x, y, z);
			// 2001: block break particles and sound
			world.func_72889_a(player, 2001, x, y, z, Block.func_149682_b(block) + (blockMeta << 12));
			// Unlike the hoe and shovel, this uses its own canHarvestBlock, so the Effect's
			// upgrade level decides whether the fortune drops happen. When it fails, the block is
			// removed without drops.
			if (this.canHarvestBlock(block, stack)) {
				block.func_149697_b(world, x, y, z, blockMeta, fortune);
			}
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
		}

		// Both branches report the break as handled.
		return true;
	}

}
