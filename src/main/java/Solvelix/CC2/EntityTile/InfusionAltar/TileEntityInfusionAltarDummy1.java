/*
 * Tile of each altar part. When the altar forms, the core writes its own coordinates here. The
 * part blocks read them back on break to reach the core. The coordinates are saved every time, so
 * the link survives a reload.
 */
package Solvelix.CC2.EntityTile.InfusionAltar;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A part of the altar's structure; it keeps the coordinates of its core.
 */
public class TileEntityInfusionAltarDummy1 extends TileEntity {
	private int coreX;
	// -1 until linked: no tile entity stands below the world.
	private int coreY = -1;
	private int coreZ;

	/**
	 * Any earlier link is overwritten without a check.
	 */
	public void setCore(TileEntityInfusionAltarCore core)
	{
		coreX = core.field_145851_c;
		coreY = core.field_145848_d;
		coreZ = core.field_145849_e;
	}

	public TileEntityInfusionAltarCore getCore()
	{
		// Null when no core tile stands at the kept position, for example before linking or after
		// the core is removed.
		TileEntity tile = field_145850_b.func_147438_o(coreX, coreY, coreZ);
		return tile instanceof TileEntityInfusionAltarCore ? (TileEntityInfusionAltarCore) tile : null;
	}

	@Override
	public void func_145839_a(NBTTagCompound tagCompound)
	{
		super.func_145839_a(tagCompound);
		coreX = tagCompound.func_74762_e("CoreX");
		coreY = tagCompound.func_74762_e("CoreY");
		coreZ = tagCompound.func_74762_e("CoreZ");
	}

	@Override
	public void func_145841_b(NBTTagCompound tagCompound)
	{
		super.func_145841_b(tagCompound);
		tagCompound.func_74768_a("CoreX", coreX);
		tagCompound.func_74768_a("CoreY", coreY);
		tagCompound.func_74768_a("CoreZ", coreZ);
	}
}
