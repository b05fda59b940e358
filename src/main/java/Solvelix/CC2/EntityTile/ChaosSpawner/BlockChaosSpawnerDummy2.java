package Solvelix.CC2.EntityTile.ChaosSpawner;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Top layer of the spawner ring. Breaking it invalidates the core through Dummy1's breakBlock.
 */
public class BlockChaosSpawnerDummy2 extends BlockChaosSpawnerDummy1 {

    public BlockChaosSpawnerDummy2(String name) {
        super(name);
    }

    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        // Drops the redstone lamp it replaced.
        return Item.func_150898_a(Blocks.field_150379_bu);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityChaosSpawnerDummy2();
    }
}
