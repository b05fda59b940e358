/*
 * Builds the inventory container for the spawner core: container slots 0-7 map to the tile's eight
 * slots, and slots 8-43 map to the player's 36 slots. Each spawner slot asks the tile's
 * func_94041_b whether a stack may go in. Three furnace-style integers are synchronised under ids
 * 0, 1 and 2: cook time, burn time and current item burn time. They are pushed in full to a new
 * listener, afterwards only when changed, and written back into the tile on the receiving side by
 * func_75137_b. Shift-click moves stacks between the spawner range and the player range.
 */
package Solvelix.CC2.EntityTile.ChaosSpawner;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerChaosSpawner extends Container {
    private TileEntityChaosSpawnerCore tileEntity;
    /**
     * These hold the values last sent to listeners. Starting at 0 means any nonzero value is sent
     * on the first change check.
     */
    private int lastCookTime = 0;
    private int lastBurnTime = 0;
    private int lastItemBurnTime = 0;

    public ContainerChaosSpawner(InventoryPlayer playerInventory, TileEntityChaosSpawnerCore tileEntity) {
        this.tileEntity = tileEntity;
        func_75146_a(new Slot(tileEntity, 0, 71, 63) {
            @Override
            public boolean func_75214_a(ItemStack is) {
                return ContainerChaosSpawner.this.tileEntity.func_94041_b(0, is);
            }
        });
        func_75146_a(new Slot(tileEntity, 1, 35, 26) {
            @Override
            public boolean func_75214_a(ItemStack is) {
                return ContainerChaosSpawner.this.tileEntity.func_94041_b(1, is);
            }
        });
        func_75146_a(new Slot(tileEntity, 2, 35, 44) {
            @Override
            public boolean func_75214_a(ItemStack is) {
                return ContainerChaosSpawner.this.tileEntity.func_94041_b(2, is);
            }
        });
        func_75146_a(new Slot(tileEntity, 3, 107, 26) {
            @Override
            public boolean func_75214_a(ItemStack is) {
                return ContainerChaosSpawner.this.tileEntity.func_94041_b(3, is);
            }
        });
        func_75146_a(new Slot(tileEntity, 4, 152, 9) {
            @Override
            public boolean func_75214_a(ItemStack is) {
                return ContainerChaosSpawner.this.tileEntity.func_94041_b(4, is);
            }
        });
        func_75146_a(new Slot(tileEntity, 5, 152, 27) {
            @Override
            public boolean func_75214_a(ItemStack is) {
                return ContainerChaosSpawner.this.tileEntity.func_94041_b(5, is);
            }
        });
        func_75146_a(new Slot(tileEntity, 6, 152, 45) {
            @Override
            public boolean func_75214_a(ItemStack is) {
                return ContainerChaosSpawner.this.tileEntity.func_94041_b(6, is);
            }
        });
        func_75146_a(new Slot(tileEntity, 7, 152, 63) {
            @Override
            public boolean func_75214_a(ItemStack is) {
                return ContainerChaosSpawner.this.tileEntity.func_94041_b(7, is);
            }
        });
        bindPlayerInventory(playerInventory);
    }

    @Override
    public void func_75132_a(ICrafting crafting) {
        super.func_75132_a(crafting);
        // The ids 0, 1 and 2 must match the mapping in func_75137_b, or the client writes values
        // into the wrong fields.
        crafting.func_71112_a(this, 0, this.tileEntity.furnaceCookTime);
        crafting.func_71112_a(this, 1, this.tileEntity.furnaceBurnTime);
        crafting.func_71112_a(this, 2, this.tileEntity.currentItemBurnTime);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        // Only values that differ from the last sent ones are sent. The caches are updated after
        // the loop, so every listener is compared against the same old values.
        for (int i = 0; i < this.field_75149_d.size(); i++) {
            ICrafting icrafting = (ICrafting) this.field_75149_d.get(i);
            if (lastCookTime != tileEntity.furnaceCookTime) {
                icrafting.func_71112_a(this, 0, this.tileEntity.furnaceCookTime);
            }
            if (lastBurnTime != tileEntity.furnaceBurnTime) {
                icrafting.func_71112_a(this, 1, this.tileEntity.furnaceBurnTime);
            }
            if (lastItemBurnTime != tileEntity.currentItemBurnTime) {
                icrafting.func_71112_a(this, 2, this.tileEntity.currentItemBurnTime);
            }
        }
        lastCookTime = tileEntity.furnaceCookTime;
        lastBurnTime = tileEntity.furnaceBurnTime;
        lastItemBurnTime = tileEntity.currentItemBurnTime;
    }

    /**
     * Maps id 0 to cook time, 1 to burn time and 2 to item burn time, and ignores any other id.
     */
    public void func_75137_b(int id, int value) {
        if (id == 0)
            this.tileEntity.furnaceCookTime = value;
        if (id == 1)
            this.tileEntity.furnaceBurnTime = value;
        if (id == 2)
            this.tileEntity.currentItemBurnTime = value;
    }

    @Override
    public boolean func_75145_c(EntityPlayer entityPlayer) {
        return tileEntity.func_70300_a(entityPlayer);
    }

    private void bindPlayerInventory(InventoryPlayer playerInventory) {
        // The main inventory uses player indices 9-35 in three rows at y 84, 102 and 120. For
        // example, x = 2 and y = 1 gives index 20 at (44, 102). These become container slots 8-34.
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                func_75146_a(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }
        // The hotbar uses player indices 0-8 at y 142 and becomes container slots 35-43.
        for (int x = 0; x < 9; x++) {
            func_75146_a(new Slot(playerInventory, x, 8 + x * 18, 142));
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot) {
        ItemStack stack = null;
        Slot slotObject = (Slot) field_75151_b.get(slot);
        if (slotObject != null && slotObject.func_75216_d()) {
            ItemStack stackInSlot = slotObject.func_75211_c();
            stack = stackInSlot.func_77946_l();
            // slots 0-7 belong to the spawner, the player inventory follows
            if (slot < 8) {
                if (!func_75135_a(stackInSlot, 8, this.field_75151_b.size(), true)) {
                    return null;
                }
            } else {
                int count = 0;
                // The loop keeps trying every slot the tile accepts, even after a successful
                // merge, so one shift-click can spread a stack across several spawner slots.
                // Acceptance is checked against the unchanged copy.
                for (int R = 0; R < 8; R++) {
                    if (tileEntity.func_94041_b(R, stack)) {
                        if (!func_75135_a(stackInSlot, R, R + 1, false)) {
                            // A failed merge into any of slots 0-3 aborts the transfer at once.
                            // Failures in slots 4-7 are only counted.
                            if (R <= 3) {
                                return null;
                            } else {
                                count++;
                            }
                        }
                    }
                }
                // The transfer aborts only when all four of slots 4-7 accepted the stack and
                // failed to merge.
                if (count == 4)
                    return null;
            }
            // An emptied stack clears the slot; otherwise the slot is marked as changed.
            if (stackInSlot.field_77994_a == 0) {
                slotObject.func_75215_d(null);
            } else {
                slotObject.func_75218_e();
            }
            // An unchanged size means nothing moved, and null stops callers from repeating the
            // transfer.
            if (stackInSlot.field_77994_a == stack.field_77994_a) {
                return null;
            }
            slotObject.func_82870_a(player, stackInSlot);
        }
        return stack;
    }
}
