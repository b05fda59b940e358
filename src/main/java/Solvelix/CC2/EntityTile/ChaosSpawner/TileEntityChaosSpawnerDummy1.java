package Solvelix.CC2.EntityTile.ChaosSpawner;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Ring part that remembers where its core is. The coordinates are kept rather than the core
 * itself, so the link survives saving and reloading.
 */
public class TileEntityChaosSpawnerDummy1 extends TileEntity {
    private boolean hasCore = false;
    private int coreX;
    private int coreY;
    private int coreZ;

    public void setCore(TileEntityChaosSpawnerCore core) {
        hasCore = true;
        coreX = core.field_145851_c;
        coreY = core.field_145848_d;
        coreZ = core.field_145849_e;
    }

    /**
     * Returns null when this part was never linked or no core stands at the kept position.
     */
    public TileEntityChaosSpawnerCore getCore() {
        if (!hasCore)
            return null;
        TileEntity tile = field_145850_b.func_147438_o(coreX, coreY, coreZ);
        return tile instanceof TileEntityChaosSpawnerCore ? (TileEntityChaosSpawnerCore) tile : null;
    }

    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        super.func_145839_a(tagCompound);
        hasCore = tagCompound.func_74764_b("CoreX");
        coreX = tagCompound.func_74762_e("CoreX");
        coreY = tagCompound.func_74762_e("CoreY");
        coreZ = tagCompound.func_74762_e("CoreZ");
    }

    @Override
    public void func_145841_b(NBTTagCompound tagCompound) {
        super.func_145841_b(tagCompound);
        if (hasCore) {
            tagCompound.func_74768_a("CoreX", coreX);
            tagCompound.func_74768_a("CoreY", coreY);
            tagCompound.func_74768_a("CoreZ", coreZ);
        }
    }
}
