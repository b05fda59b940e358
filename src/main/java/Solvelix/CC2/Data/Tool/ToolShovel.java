/*
 * Gives a shovel-style item its behaviour, driven by the Effect in the stack's "Effect" NBT
 * compound. Harvest level comes from the Effect's upgrade value. Dig speed gains the Effect's
 * speed on four materials, and canHarvestBlock accepts only two specific blocks. onItemUse places
 * BlockMain.GhostTorch on the clicked face when the Effect allows it. onBlockStartBreak either
 * drops the block whole under silk touch or drops it with fortune when Forge's harvest check
 * passes. No state is kept between calls.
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
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;

public class ToolShovel implements ITool {

	/**
	 * Returns a new object on each call; with no fields, every instance is equivalent.
	 */
	public static ToolShovel instance() {

		return new ToolShovel();
	}

	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass) {

		// toolClass is not consulted, and a stack without an "Effect" compound reports level 0.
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
		// Base speed 1.0 is returned when no Effect is stored.
		if (data == null || data.func_74781_a("Effect") == null) return speed;

		NBTTagCompound nbt = (NBTTagCompound) data.func_74781_a("Effect");
		Effect effect = Effect.loadEffectFromNBT(nbt);

		// Only these four materials add the Effect's speed. For example, speed 2 gives 3.0 on them
		// and 1.0 elsewhere.
		if (block.func_149688_o() == Material.field_151571_B || block.func_149688_o() == Material.field_151578_c
				|| block.func_149688_o() == Material.field_151595_p
				|| block.func_149688_o() == Material.field_151577_b) {
			speed += effect.getSpeed();
		}

		return speed;
	}

	/**
	 * Check whether this Item can harvest the given Block
	 */
	@Override
	public boolean canHarvestBlock(Block block, ItemStack stack) {

		// Accepts exactly these two blocks and nothing else; the stack and its Effect play no
		// part.
		return block == Blocks.field_150431_aC ? true : block == Blocks.field_150433_aE;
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

		// Without an Effect compound nothing is placed and false is returned.
		if (data == null || data.func_74781_a("Effect") == null) return doPlace;

		NBTTagCompound nbt = (NBTTagCompound) data.func_74781_a("Effect");
		Effect effect = Effect.loadEffectFromNBT(nbt);

		doPlace = effect.getTorchPlacer();
		Block block = world.func_147439_a(x, y, z);

		// Clicking Blocks.field_150350_a, or a block whose func_149637_q() is false, cancels
		// placing.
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
			// Faces 0 and 1 move y and keep meta 5. Faces 2, 3, 4 and 5 move one step on z or x
			// and use meta 4, 3, 2 and 1; for example, face 4 gives x-1 with meta 2.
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

			// true is returned once player.func_82247_a accepts the spot, even when
			// world.func_147437_c fails and no block is set.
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

		// Returns false with no world change when the stack has no Effect.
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

		// The whole block drops when silk harvesting is allowed and the Effect grants silk touch,
		// or grants sneak silk touch while player.func_70093_af() is true.
		if (block.canSilkHarvest(world, player, x, y, z, meta) && (sneaksilk || effect.getSilkTouch())) {
			ArrayList<ItemStack> items = new ArrayList<ItemStack>();
			int damage = 0;
			// When the item is null the list stays empty. Meta becomes the stack damage only if
			// item.func_77614_k() is true.
			Item item = Item.func_150898_a(block);
			if (item != null && item.func_77614_k()) {
				damage = world.func_72805_g(x, y, z);
			}
			ItemStack itemstack = new ItemStack(item, 1, damage);
			if (item != null) {
				items.add(itemstack);
			}

			// Spawns whatever the harvest event's handlers leave in the list, with fortune 0 and
			// chance 1.0.
			ForgeEventFactory.fireBlockHarvesting(items, world, block, x, y, z, meta, 0, 1.0f, true, player);
			for (ItemStack is : items) {
				if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops")) {
					float f = 0.7F;
					// nextFloat()*0.7 + 0.15 keeps each offset within 0.15 to 0.85. For example,
					// nextFloat 0 gives 0.15.
					double d0 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
					double d1 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
					double d2 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
					EntityItem entityitem = new EntityItem(world, x + d0, y + d1, z + d2,
							is);
					entityitem.field_145804_b = 10;
					world.func_72838_d(entityitem);

				}
			}
			// Cleared on both sides regardless of spawned drops.
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
		} else {

			int blockMeta = world.func_72805_g(x, y, z);
			// 2001: block break particles and sound
			world.func_72889_a(player, 2001, x, y, z, Block.func_149682_b(block) + (blockMeta << 12));
			// Uses Forge's check rather than this class's canHarvestBlock, so the two-block list
			// above does not decide drops here. On failure, the block is removed with no drops.
			if (ForgeHooks.canToolHarvestBlock(block, meta, stack)) {
				block.func_149697_b(world, x, y, z, blockMeta, fortune);
			}
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
		}

		// Either branch ends with the break marked as handled.
		return true;
	}

}
