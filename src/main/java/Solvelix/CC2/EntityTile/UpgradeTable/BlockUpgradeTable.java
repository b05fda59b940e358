/*
 * Defines the upgrade table block. Its constructor configures the block and registers it with
 * GameRegistry under the given name, and func_149915_a gives each placed block a new
 * TileEntityUpgradeTable. The block's metadata holds a facing from 2 to 5. Placement and
 * func_149726_b write that facing, and func_149691_a reads it to choose which side shows the front
 * icon. A click opens the GUI Reference.UpgradeTableID on CC2.instance, and func_149749_a empties
 * the tile into item entities before the base removal runs.
 */
package Solvelix.CC2.EntityTile.UpgradeTable;

import Solvelix.CC2.CC2;
import Solvelix.CC2.Lib.Reference;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockUpgradeTable extends BlockContainer {
    /**
     * Only four icons are kept: bottom, top, one front, and a side icon shared by every other
     * face; func_149651_a fills them and func_149691_a reads them.
     */
    @SideOnly(Side.CLIENT)
    private IIcon iconTop;
    private IIcon iconBot;
    private IIcon iconFront;
    private IIcon iconSide;

    public BlockUpgradeTable(String name) {
        super(Material.field_151576_e);
        func_149672_a(Block.field_149769_e);
        func_149647_a(CreativeTabs.field_78027_g);
        func_149647_a(Reference.tabCC2);
        func_149711_c(2.0f);
        func_149752_b(1000.0f);
        func_149663_c(name);
        // Registration happens inside the constructor, so building the block is enough to add it
        // to GameRegistry under name.
        GameRegistry.registerBlock(this, name);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149651_a(final IIconRegister iconRegister) {
        this.iconTop = iconRegister.func_94245_a("CC2:UpgradeTable_Top");
        this.iconBot = iconRegister.func_94245_a("CC2:UpgradeTable_Bot");
        this.iconFront = iconRegister.func_94245_a("CC2:UpgradeTable_Front");
        this.iconSide = iconRegister.func_94245_a("CC2:UpgradeTable_Side");
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(final int side, final int meta) {
        // Placement and setDefaultDirection only ever store 2 to 5, so meta 0 has no facing yet and
        // side 3 is then drawn as the front.
        if (side == 0) {
            // Sides 0 and 1 are tested before the facing, so no metadata value can put the front
            // on the bottom or top.
            return this.iconBot;
        }
        if (side == 1) {
            return this.iconTop;
        }
        if (side == meta || (meta == 0 && side == 3)) {
            return this.iconFront;
        }
        return this.iconSide;
    }

    public boolean func_149727_a(final World world, final int x, final int y, final int z, final EntityPlayer player, final int side, final float hitX, final float hitY, final float hitZ) {
        // When player.func_70093_af() is true the click is left unhandled and false is returned.
        if (player.func_70093_af()) {
            return false;
        }
        // The cast relies on func_149915_a having put a TileEntityUpgradeTable here; the GUI opens
        // only when a tile exists, but true is returned either way.
        final TileEntityUpgradeTable entity = (TileEntityUpgradeTable)world.func_147438_o(x, y, z);
        if (entity != null) {
            player.openGui(CC2.instance, Reference.UpgradeTableID, world, x, y, z);
        }
        return true;
    }
    
    public TileEntity func_149915_a(final World world, final int meta) {
        return new TileEntityUpgradeTable();
    }
    
    /**
     * The item in slot 0 is taken out and one more update stores the other slots in it, as taking
     * it out by hand does; then it drops with whatever the table still holds.
     */
    public void func_149749_a(final World world, final int x, final int y, final int z, final Block block, final int meta) {
        final TileEntityUpgradeTable entity = (TileEntityUpgradeTable)world.func_147438_o(x, y, z);
        if (entity != null) {
            final ItemStack host = entity.func_70304_b(0);
            entity.func_145845_h();
            entity.func_70299_a(0, host);
            // Slot 0 is back in place before this loop, so the host, updated by the extra update,
            // drops together with the other slots; each stack spawns at a random point 0.1 to 0.9
            // into the block on every axis.
            for (int slot = 0; slot < entity.func_70302_i_(); slot++) {
                final ItemStack item = entity.func_70304_b(slot);
                if (item != null) {
                    world.func_72838_d(new EntityItem(world, x + world.field_73012_v.nextFloat() * 0.8F + 0.1F, y + world.field_73012_v.nextFloat() * 0.8F + 0.1F, z + world.field_73012_v.nextFloat() * 0.8F + 0.1F, item));
                }
            }
        }
        // The base removal runs last, after the tile has been emptied.
        super.func_149749_a(world, x, y, z, block, meta);
    }
    
    public void func_149689_a(final World world, final int x, final int y, final int z, final EntityLivingBase placer, final ItemStack stack) {
        // Face the front towards the placing entity
        final int quarter = MathHelper.func_76128_c(placer.field_70177_z * 4.0f / 360.0f + 0.5) & 0x3;
        // The angle is in degrees, as the division by 360 shows, and is split into quarters
        // centred on 0, 90, 180 and 270: 90 gives floor(1.5) = 1 and meta 5, while -90 gives
        // floor(-0.5) = -1, which & 3 turns into 3 and meta 4.
        if (quarter == 0) {
            world.func_72921_c(x, y, z, 2, 2);
        }
        if (quarter == 1) {
            world.func_72921_c(x, y, z, 5, 2);
        }
        if (quarter == 2) {
            world.func_72921_c(x, y, z, 3, 2);
        }
        if (quarter == 3) {
            world.func_72921_c(x, y, z, 4, 2);
        }
        if (stack.func_82837_s() && world.func_147438_o(x, y, z) instanceof TileEntityFurnace) {
            ((TileEntityFurnace)world.func_147438_o(x, y, z)).func_145951_a(stack.func_82833_r());
        }
    }
    
    public void func_149726_b(final World world, final int x, final int y, final int z) {
        super.func_149726_b(world, x, y, z);
        // The base call runs first; the facing from the neighbours then overwrites the metadata.
        this.setDefaultDirection(world, x, y, z);
    }
    
    // Turns the front away from solid neighbouring blocks
    private void setDefaultDirection(final World world, final int x, final int y, final int z) {
        // Only the non-remote world writes the facing.
        if (!world.field_72995_K) {
            final Block block = world.func_147439_a(x, y, z - 1);
            final Block block2 = world.func_147439_a(x, y, z + 1);
            final Block block3 = world.func_147439_a(x - 1, y, z);
            final Block block4 = world.func_147439_a(x + 1, y, z);
            // The checks run in order and a later match wins. With solid blocks only at z-1 and
            // x-1, the facing becomes 3 and then 5. With no solid neighbour, or with only opposite
            // pairs solid, it stays 3.
            byte facing = 3;
            if (block.func_149730_j() && !block2.func_149730_j()) {
                facing = 3;
            }
            if (block2.func_149730_j() && !block.func_149730_j()) {
                facing = 2;
            }
            if (block3.func_149730_j() && !block4.func_149730_j()) {
                facing = 5;
            }
            if (block4.func_149730_j() && !block3.func_149730_j()) {
                facing = 4;
            }
            world.func_72921_c(x, y, z, facing, 2);
        }
    }	
}
