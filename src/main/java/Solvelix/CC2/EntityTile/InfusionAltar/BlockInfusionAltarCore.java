/*
 * Block side of the altar core, which makes a TileEntityInfusionAltarCore for itself. A
 * right-click forms the structure once the raw columns stand, and opens the GUI only when every
 * part is a dummy. Breaking it unforms the structure and scatters the stored items.
 */
package Solvelix.CC2.EntityTile.InfusionAltar;

import Solvelix.CC2.CC2;
import Solvelix.CC2.Lib.Reference;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Core of the altar multiblock; it holds the inventory and opens the GUI.
 */
public class BlockInfusionAltarCore extends BlockContainer {
	@SideOnly(Side.CLIENT)
	private IIcon icon;

	public BlockInfusionAltarCore(String name)
	{
		super(Material.field_151576_e);
		func_149672_a(Block.field_149769_e);
		func_149647_a(CreativeTabs.field_78031_c);
		func_149647_a(Reference.tabCC2);
		func_149711_c(5.0F);
		func_149752_b(1000F);
		func_149663_c(name);
		GameRegistry.registerBlock(this, name);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		// tile.InfusionAltarCore loads CC2:InfusionAltarCore.
		icon = iconRegister.func_94245_a("CC2:" + func_149739_a().substring(func_149739_a().indexOf(".") + 1));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int metaData)
	{
		return icon;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Returning false while sneaking leaves the click unhandled, so the held item can be used
		// instead.
		if (player.func_70093_af()) return false;
		// The cast relies on func_149915_a having made the altar core tile for this position.
		TileEntityInfusionAltarCore tileEntity = (TileEntityInfusionAltarCore) world.func_147438_o(x, y, z);
		if (tileEntity != null)
		{
			// Forming runs only once: after convertDummies the flag is set, and the columns are no
			// longer raw blocks for the check to match.
			if (!tileEntity.getIsValid() && tileEntity.checkIfProperlyFormed()) tileEntity.convertDummies();
			// Checking for dummies again means a part swapped out since forming keeps the GUI
			// shut.
			if (tileEntity.checkIfCanUse()) player.openGui(CC2.instance, Reference.InfusionAltarID, world, x, y, z);
		}
		// The click counts as handled even when no GUI opened.
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityInfusionAltarCore();
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// Done before super, while the tile entity is still present.
		TileEntityInfusionAltarCore tileEntity = (TileEntityInfusionAltarCore) world.func_147438_o(x, y, z);
		if (tileEntity != null)
		{
			// The columns go back to their raw blocks here, so they can be formed again later.
			tileEntity.invalidateMultiblock();
			dropItems(world, x, y, z, tileEntity);
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	private void dropItems(World world, int x, int y, int z, TileEntityInfusionAltarCore tileEntity)
	{
		Random prng = new Random();
		for (int slot = 0; slot < tileEntity.func_70302_i_(); slot++)
		{
			// Taking the stack out of the slot keeps it from dropping twice.
			ItemStack item = tileEntity.func_70304_b(slot);
			if (item != null && item.field_77994_a > 0)
			{
				// Each stack appears at a random point between 0.1 and 0.9 of the block on every
				// axis; nextFloat 0.5 gives an offset of 0.5.
				world.func_72838_d(new EntityItem(world, x + prng.nextFloat() * 0.8F + 0.1F, y + prng.nextFloat() * 0.8F + 0.1F, z + prng.nextFloat() * 0.8F + 0.1F, item));
			}
		}
	}
}
