/*
 * Defines the core block of a multiblock spawner, which owns a TileEntityChaosSpawnerCore holding
 * the inventory and progress values. Right-clicking without sneaking first tries to form the
 * structure, turning dummies into linked parts when the layout is correct, then opens the spawner
 * GUI if the tile allows use. Breaking the core invalidates the multiblock and spills the tile's
 * inventory before the superclass removes the block. The constructor registers the block with
 * GameRegistry under the given name, so each instance needs a distinct name.
 */
package Solvelix.CC2.EntityTile.ChaosSpawner;

import Solvelix.CC2.CC2;
import Solvelix.CC2.Lib.Reference;
import Solvelix.CC2.Lib.RenderReference;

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

public class BlockChaosSpawnerCore extends BlockContainer {
    @SideOnly(Side.CLIENT)
    private IIcon iconTop;
    @SideOnly(Side.CLIENT)
    private IIcon iconSide;

    public BlockChaosSpawnerCore(String name) {
        super(Material.field_151576_e);
        func_149672_a(Block.field_149769_e);
        func_149647_a(CreativeTabs.field_78031_c);
        func_149647_a(Reference.tabCC2);
        func_149711_c(5.0F);
        func_149752_b(1000F);
        func_149663_c(name);
        // The bounds run from -1 to 2 on x and z and from 0 to 0.0625 on y. That makes the box
        // three blocks wide, centred on the core, and one sixteenth of a block tall.
        func_149676_a(-1.0F, 0.0F, -1.0F, 2.0F, 0.0625F, 2.0F);
        field_149787_q = false;
        GameRegistry.registerBlock(this, name);
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public int func_149645_b() {
        return RenderReference.ChaosSpawner;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        this.iconTop = iconRegister.func_94245_a("CC2:Circle");
        this.iconSide = iconRegister.func_94245_a("CC2:Empty");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metaData) {
        // Side 1 shows the circle icon, and every other side shows the empty icon.
        return side == 1 ? this.iconTop : this.iconSide;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Sneaking returns false, so the click is not consumed here and can fall through to
        // default handling.
        if (player.func_70093_af())
            return false;
        TileEntityChaosSpawnerCore tileEntity = (TileEntityChaosSpawnerCore) world.func_147438_o(x, y, z);
        if (tileEntity != null) {
            // Structure formation is attempted only while the tile is not yet valid, and dummies
            // are converted only after the layout check passes.
            if (!tileEntity.getIsValid()) {
                if (tileEntity.checkIfProperlyFormed()) {
                    tileEntity.convertDummies();
                }
            }
            if (tileEntity.checkIfCanUse()) {
                player.openGui(CC2.instance, Reference.ChaosSpawnerID, world, x, y, z);
            }
        }
        // The click is consumed even when the GUI is not opened, for example when the structure is
        // incomplete.
        return true;
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityChaosSpawnerCore();
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntityChaosSpawnerCore tileEntity = (TileEntityChaosSpawnerCore) world.func_147438_o(x, y, z);
        if (tileEntity != null)
            tileEntity.invalidateMultiblock();
        // dropItems must run before super, which removes the tile entity. Called afterwards, it
        // would find no tile and drop nothing.
        dropItems(world, x, y, z);
        super.func_149749_a(world, x, y, z, block, meta);
    }

    private void dropItems(World world, int x, int y, int z) {
        // A fresh Random is created on every break. It is used only for scattering the drops.
        Random prng = new Random();
        TileEntityChaosSpawnerCore tileEntity = (TileEntityChaosSpawnerCore) world.func_147438_o(x, y, z);
        if (tileEntity == null) {
            return;
        }
        for (int slot = 0; slot < tileEntity.func_70302_i_(); slot++) {
            ItemStack item = tileEntity.func_70301_a(slot);
            if (item != null && item.field_77994_a > 0) {
                // Each offset is rand * 0.8 + 0.1, which keeps spawned items between 0.1 and 0.9
                // inside the block.
                float rx = prng.nextFloat() * 0.8F + 0.1F;
                float ry = prng.nextFloat() * 0.8F + 0.1F;
                float rz = prng.nextFloat() * 0.8F + 0.1F;
                EntityItem entityItem = new EntityItem(world, x + rx, y + ry, z + rz, item.func_77946_l());
                world.func_72838_d(entityItem);
                // A copy is spawned and the slot's stack is then zeroed, so the same items cannot
                // be dropped a second time.
                item.field_77994_a = 0;
            }
        }
    }
}
