package Solvelix.CC2.EntityTile.InfusionAltar;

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
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Part block of the altar multiblock (layer 0, in place of obsidian) that points back to its core.
 */
public class BlockInfusionAltarDummy1 extends BlockContainer {
	@SideOnly(Side.CLIENT)
	private IIcon icon;

	public BlockInfusionAltarDummy1(String name)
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

	/**
	 * The block this part stands in for.
	 */
	protected Block original()
	{
		return Blocks.field_150343_Z;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		icon = iconRegister.func_94245_a("CC2:OnyxBricks");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int metaData)
	{
		return icon;
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return Item.func_150898_a(original());
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityInfusionAltarDummy1();
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// The core is looked up before super, while this tile entity still exists; it is null
		// when this part is not linked.
		TileEntityInfusionAltarDummy1 dummy = (TileEntityInfusionAltarDummy1) world.func_147438_o(x, y, z);
		if (dummy != null && dummy.getCore() != null) dummy.getCore().invalidateMultiblock();
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
