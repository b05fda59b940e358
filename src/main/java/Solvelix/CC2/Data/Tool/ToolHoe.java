/*
 * Gives a hoe-style item its behaviour: it never harvests, digs at base speed 1.0 and does nothing
 * on hit or right-click in the air. Using it on a block posts a Forge UseHoeEvent before doing its
 * own tilling, so listeners can cancel or take over the use. onBlockStartBreak reads an Effect
 * from the stack's "Effect" NBT compound. It then either drops the block whole when silk touch
 * applies or drops it normally with the Effect's fortune, and in both cases clears the position.
 * The class keeps no state between calls.
 */
package Solvelix.CC2.Data.Tool;

import Solvelix.CC2.Data.Module.Effect;

import cpw.mods.fml.common.eventhandler.Event;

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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.UseHoeEvent;

public class ToolHoe implements ITool {

	/**
	 * Builds a new object on every call; nothing is cached, and since the class has no fields any
	 * two instances behave the same.
	 */
	public static ToolHoe instance() {

		return new ToolHoe();
	}

	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass) {

		return 0;
	}

	@Override
	public float getDigSpeed(ItemStack stack, Block block, int meta) {

		return 1.0f;
	}

	@Override
	public boolean canHarvestBlock(Block block, ItemStack stack) {

		return false;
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

		// Returns before any event is posted when player.func_82247_a rejects this position, side
		// and stack.
		if (!player.func_82247_a(x, y, z, side, stack)) {
			return false;
		} else {
			UseHoeEvent event = new UseHoeEvent(player, stack, world, x, y, z);
			// post returns true for a cancelled event, which ends the use with no damage.
			if (MinecraftForge.EVENT_BUS.post(event)) {
				return false;
			}

			// ALLOW means a listener handled the use, so the stack takes 1 damage and none of the
			// tilling below runs.
			if (event.getResult() == Event.Result.ALLOW) {
				stack.func_77972_a(1, player);
				return true;
			}

			Block block = world.func_147439_a(x, y, z);

			// Till grass or dirt into farmland when the block above is free
			if (side != 0 && world.func_147439_a(x, y + 1, z).isAir(world, x, y + 1, z)
					&& (block == Blocks.field_150349_c || block == Blocks.field_150346_d)) {
				Block farmland = Blocks.field_150458_ak;
				world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, farmland.field_149762_H.func_150498_e(),
						(farmland.field_149762_H.func_150497_c() + 1.0F) / 2.0F,
						farmland.field_149762_H.func_150494_d() * 0.8F);

				// The sound above plays on both sides, but the block change and the 1 point of
				// stack damage happen only when world.field_72995_K is false.
				if (world.field_72995_K) {
					return true;
				} else {
					world.func_147449_b(x, y, z, farmland);
					stack.func_77972_a(1, player);
					return true;
				}
			} else {
				return false;
			}
		}
	}

	@Override
	public EnumAction getItemUseAction(ItemStack stack) {

		return EnumAction.none;
	}

	@Override
	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {

		int fortune = 0;
		NBTTagCompound data = stack.field_77990_d;

		// Without an "Effect" compound this returns false before the world is read.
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

		// Whole-block path: the block must allow silk harvesting, and the Effect must grant silk
		// touch or grant sneak silk touch while player.func_70093_af() is true.
		if (block.canSilkHarvest(world, player, x, y, z, meta) && (sneaksilk || effect.getSilkTouch())) {
			ArrayList<ItemStack> items = new ArrayList<ItemStack>();
			int damage = 0;
			// A null item still builds an ItemStack below but is never added, so the list can be
			// empty. The meta becomes the stack damage only when item.func_77614_k() is true.
			Item item = Item.func_150898_a(block);
			if (item != null && item.func_77614_k()) {
				damage = world.func_72805_g(x, y, z);
			}
			ItemStack itemstack = new ItemStack(item, 1, damage);
			if (item != null) {
				items.add(itemstack);
			}

			// Harvest event handlers may change the list, so the drops come from it afterwards.
			// This path passes fortune 0 and chance 1.0.
			ForgeEventFactory.fireBlockHarvesting(items, world, block, x, y, z, meta, 0, 1.0f, true, player);
			for (ItemStack is : items) {
				if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops")) {
					float f = 0.7F;
					// Each offset is nextFloat()*0.7 + 0.15, so a drop lands between 0.15 and 0.85
					// into the block. For example, nextFloat 0.5 gives 0.5.
					double d0 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
					double d1 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
					double d2 = world.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
					EntityItem entityitem = new EntityItem(world, x + d0, y + d1, z + d2,
							is);
					entityitem.field_145804_b = 10;
					world.func_72838_d(entityitem);

				}
			}
			// The position is replaced on both sides, even when no item was spawned.
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
		} else {

			// The extra event value packs the meta above the low 12 bits. For example, a
			// func_149682_b result of 3 with meta 2 gives 3 + 8192 = 8195.
			int blockMeta = world.func_72805_g(x, y, z);
			// 2001: block break particles and sound
			world.func_72889_a(player, 2001, x, y, z, Block.func_149682_b(block) + (blockMeta << 12));
			// Drops with the Effect's fortune only when Forge says this stack can harvest the
			// block. Otherwise the block is removed and nothing is dropped.
			if (ForgeHooks.canToolHarvestBlock(block, meta, stack)) {
				block.func_149697_b(world, x, y, z, blockMeta, fortune);
			}
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
		}

		return true;
	}

}
