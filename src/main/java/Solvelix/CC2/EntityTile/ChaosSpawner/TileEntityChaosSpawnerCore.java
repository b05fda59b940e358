/*
 * Runs a furnace-like spawner core built as a multiblock: eight three-block columns at fixed
 * offsets around the core are checked, swapped for dummy blocks linked back to this core, and
 * swapped back when the structure is invalidated. On each update, while the dummies are present or
 * the validity flag is set, module stats are recomputed and fuel from slot 0 is burned. A cook
 * counter then advances until it reaches the spawn period, which is balance minus the summed
 * module speed. Each time it does, the mob recorded on the coin in slot 3 is spawned at the core
 * and one soul from slot 1 is used up. The eight slots, burn time, cook time and validity flag are
 * kept in NBT.
 */
package Solvelix.CC2.EntityTile.ChaosSpawner;

import Solvelix.CC2.Data.Module.Effect;
import Solvelix.CC2.Data.Module.Module;
import Solvelix.CC2.Handler.IDHandler;
import Solvelix.CC2.Item.ItemSoul;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;

public class TileEntityChaosSpawnerCore extends TileEntity implements ISidedInventory {
    /**
     * Slot roles, as enforced by func_94041_b and read by canSmelt, smeltItem and updateStats: 0
     * fuel, 1 soul, 2 wand, 3 entity coin, 4 to 7 modules.
     */
    public ItemStack[] SlotAltar = new ItemStack[8];
    /**
     * Ticks of fuel left; it counts down by one on every update that gets past the early return.
     */
    public int furnaceBurnTime=0;
    /**
     * Full burn value of the fuel last lit, used only as the denominator of the burn gauge.
     */
    public int currentItemBurnTime=0;
    /**
     * Progress toward the next spawn; it resets to zero after a spawn or whenever nothing can be
     * spawned.
     */
    public int furnaceCookTime=0;
    /**
     * Base number of cook ticks per spawn before module speed is subtracted.
     */
    public int balance=160;
    /**
     * Sum of module speeds, rebuilt every update and capped at balance minus one, so the spawn
     * period never drops below one tick.
     */
    public int balanceDec=0;
    /**
     * Sum of module damage, applied to each mob right after it spawns.
     */
    public float damage=0;

    /**
     * Set only by convertDummies and cleared by revertDummies and invalidateMultiblock; it is
     * saved so the core keeps running after a reload.
     */
    private boolean isValidMultiblock = false;

    public Random rand = new Random();

    public boolean getIsValid()
    {
        return isValidMultiblock;
    }

    /**
     * Reads the block's current metadata and writes the same value back with flag 2, then restores
     * the original blocks of the ring.
     */
    public void invalidateMultiblock()
    {
        isValidMultiblock = false;
        int metadata = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
        field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, metadata, 2);
        revertDummies();
    }

    /**
     * Scans eight columns whose x,z offsets are every sign and order of 4 and 2, one ring around
     * the core, each three blocks tall from the core's own height. Layers 0 and 1 must hold one
     * block type and layer 2 another; the first mismatch returns false. Example: with the core at
     * 100,64,100, position 1 checks 104,64,102, then 104,65,102, then 104,66,102.
     */
    public boolean checkIfProperlyFormed()
    {
        for (int pos = 1; pos <= 8; pos++)
        {
            for (int layer = 0; layer <= 2; layer++)
            {
                    // Each pos value from 1 to 8 sets both offsets, so the zero defaults are never
                    // used.
                    int dx = 0;
                    int dz = 0;

                if (pos == 1) {
                    dx = 4;
                    dz = 2;
                }
                if (pos == 2) {
                    dx = 2;
                    dz = 4;
                }
                if (pos == 3) {
                    dx = 4;
                    dz = -2;
                }
                if (pos == 4) {
                    dx = -4;
                    dz = 2;
                }
                if (pos == 5) {
                    dx = 2;
                    dz = -4;
                }
                if (pos == 6) {
                    dx = -2;
                    dz = -4;
                }
                if (pos == 7) {
                    dx = -4;
                    dz = -2;
                }
                if (pos == 8) {
                    dx = -2;
                    dz = 4;
                }

                int x = field_145851_c + dx;
                int y = field_145848_d + layer;
                int z = field_145849_e + dz;

                int blockId = IDHandler.getID(this.field_145850_b.func_147439_a(x, y, z));

                // Layer 2 is the top block of each column and needs a different type from the two
                // below it.
                if (layer == 2)
                {
                    if (blockId != IDHandler.getID(Blocks.field_150379_bu)) {
                        return false;
                    }
                }
                else
                {
                    if (blockId != IDHandler.getID(Blocks.field_150385_bj)) {
                        return false;
                    }
                }

            }
        }

        return true;
    }

    /**
     * Walks the same 24 positions as checkIfProperlyFormed but expects the dummy blocks, so it
     * reports whether convertDummies has run and the ring is still intact.
     */
    public boolean checkIfCanUse()
    {
        for (int pos = 1; pos <= 8; pos++)
        {
            for (int layer = 0; layer <= 2; layer++)
            {
                int dx = 0;
                int dz = 0;

                if (pos == 1) {
                    dx = 4;
                    dz = 2;
                }
                if (pos == 2) {
                    dx = 2;
                    dz = 4;
                }
                if (pos == 3) {
                    dx = 4;
                    dz = -2;
                }
                if (pos == 4) {
                    dx = -4;
                    dz = 2;
                }
                if (pos == 5) {
                    dx = 2;
                    dz = -4;
                }
                if (pos == 6) {
                    dx = -2;
                    dz = -4;
                }
                if (pos == 7) {
                    dx = -4;
                    dz = -2;
                }
                if (pos == 8) {
                    dx = -2;
                    dz = 4;
                }

                int x = field_145851_c + dx;
                int y = field_145848_d + layer;
                int z = field_145849_e + dz;

                int blockId = IDHandler.getID(this.field_145850_b.func_147439_a(x, y, z));

                if (layer == 2)
                {
                    if (blockId != IDHandler.getID(BlockMain.ChaosSpawnerDummy2)) {
                        return false;
                    }
                }
                else
                {
                    if (blockId != IDHandler.getID(BlockMain.ChaosSpawnerDummy1)) {
                        return false;
                    }
                }

            }
        }

        return true;
    }

    /**
     * Overwrites all 24 positions with dummy blocks and links each one to this core. It does not
     * inspect what it overwrites; checkIfProperlyFormed is the method that verifies those blocks.
     */
    public void convertDummies()
    {
        for (int pos = 1; pos <= 8; pos++)
        {
            for (int layer = 0; layer <= 2; layer++)
            {
                int dx = 0;
                int dz = 0;

                if (pos == 1) {
                    dx = 4;
                    dz = 2;
                }
                if (pos == 2) {
                    dx = 2;
                    dz = 4;
                }
                if (pos == 3) {
                    dx = 4;
                    dz = -2;
                }
                if (pos == 4) {
                    dx = -4;
                    dz = 2;
                }
                if (pos == 5) {
                    dx = 2;
                    dz = -4;
                }
                if (pos == 6) {
                    dx = -2;
                    dz = -4;
                }
                if (pos == 7) {
                    dx = -4;
                    dz = -2;
                }
                if (pos == 8) {
                    dx = -2;
                    dz = 4;
                }

                int x = field_145851_c + dx;
                int y = field_145848_d + layer;
                int z = field_145849_e + dz;

                if (layer == 2)
                {
                    // One bolt is spawned just above each column's top block, eight in all.
                    EntityLightningBolt lightning = new EntityLightningBolt(field_145850_b, x,y+1,z);
                    this.field_145850_b.func_72838_d(lightning);

                    this.field_145850_b.func_147449_b(x, y, z, BlockMain.ChaosSpawnerDummy2);
                    this.field_145850_b.func_147471_g(x, y, z);
                    // The cast expects the tile entity now at this spot to be the dummy placed
                    // just above; setCore gives it a reference back to this core.
                    TileEntityChaosSpawnerDummy2 dummyTE = (TileEntityChaosSpawnerDummy2)this.field_145850_b.func_147438_o(x, y, z);
                    dummyTE.setCore(this);
                }
                else
                {
                    this.field_145850_b.func_147449_b(x, y, z, BlockMain.ChaosSpawnerDummy1);
                    this.field_145850_b.func_147471_g(x, y, z);
                    TileEntityChaosSpawnerDummy1 dummyTE = (TileEntityChaosSpawnerDummy1)this.field_145850_b.func_147438_o(x, y, z);
                    dummyTE.setCore(this);
                }

            }
        }
        // The flag is raised only after all 24 blocks are converted.
        isValidMultiblock=true;
    }

    /**
     * Only positions that still hold the matching dummy are restored, so a ring with some columns
     * broken is reverted where possible and the other blocks are left as they are.
     */
    private void revertDummies() {
        for (int pos = 1; pos <= 8; pos++)
        {
            for (int layer = 0; layer <= 2; layer++)
            {
                int dx = 0;
                int dz = 0;

                if (pos == 1) {
                    dx = 4;
                    dz = 2;
                }
                if (pos == 2) {
                    dx = 2;
                    dz = 4;
                }
                if (pos == 3) {
                    dx = 4;
                    dz = -2;
                }
                if (pos == 4) {
                    dx = -4;
                    dz = 2;
                }
                if (pos == 5) {
                    dx = 2;
                    dz = -4;
                }
                if (pos == 6) {
                    dx = -2;
                    dz = -4;
                }
                if (pos == 7) {
                    dx = -4;
                    dz = -2;
                }
                if (pos == 8) {
                    dx = -2;
                    dz = 4;
                }

                int x = field_145851_c + dx;
                int y = field_145848_d + layer;
                int z = field_145849_e + dz;

                int blockId = IDHandler.getID(this.field_145850_b.func_147439_a(x, y, z));

                if (layer == 2)
                {
                    if (blockId == IDHandler.getID(BlockMain.ChaosSpawnerDummy2)) {
                        this.field_145850_b.func_147449_b(x, y, z, Blocks.field_150379_bu);
                        this.field_145850_b.func_147471_g(x, y, z);
                    }
                }
                else
                {
                    if (blockId == IDHandler.getID(BlockMain.ChaosSpawnerDummy1)) {
                        this.field_145850_b.func_147449_b(x, y, z, Blocks.field_150385_bj);
                        this.field_145850_b.func_147471_g(x, y, z);
                    }
                }

            }
        }
        isValidMultiblock=false;
    }


    /**
     * Per-tick update. It returns early only when the dummies are missing and the flag is also
     * clear. Stats are refreshed first so the spawn threshold below always reflects the modules in
     * place. Burn time ticks down unconditionally, while fuel use and spawning run only when
     * field_72995_K is false.
     */
    public void func_145845_h()
    {
        if (!checkIfCanUse() && !isValidMultiblock)
        {
            return;
        }

        updateStats();

        boolean wasBurning = furnaceBurnTime >0;
        boolean changed =false;

        if (furnaceBurnTime>0) {
            --furnaceBurnTime;
        }

        if (!this.field_145850_b.field_72995_K) {
            if (furnaceBurnTime<=0 && canSmelt())
            {
                // New fuel is lit only once the old burn has run out and a spawn is currently
                // possible. An item with no burn value sets both counters to 0 and is not
                // consumed.
                currentItemBurnTime=furnaceBurnTime=getItemBurnTime(SlotAltar[0]);

                if (furnaceBurnTime>0)
                {
                    changed=true;
                    if (SlotAltar[0]!=null)
                    {
                        --SlotAltar[0].field_77994_a;

                        if (SlotAltar[0].field_77994_a==0)
                        {
                            // When the last fuel item is used, the slot takes whatever
                            // getContainerItem returns for that stack.
                            SlotAltar[0]=SlotAltar[0].func_77973_b().getContainerItem(SlotAltar[0]);
                        }
                    }
                }
            }

            if (this.isBurning())
            {
                if (canSmelt()) {
                    ++furnaceCookTime;
                    // Example: balance 160 with modules summing to 60 speed spawns every 100
                    // ticks; a speed sum of 200 is capped at 159, giving a spawn every tick.
                    if (furnaceCookTime >= (this.balance-this.balanceDec)) {
                        furnaceCookTime=0;
                        smeltItem();
                        changed=true;
                    }
                }else furnaceCookTime=0;
            }
            else
            {
                furnaceCookTime=0;
            }

            // A switch between burning and not burning also counts as a change, even when no fuel
            // or spawn happened this tick.
            if (wasBurning != furnaceBurnTime>0)
            {
                changed=true;
            }
        }


        // func_70296_d is called only on ticks where fuel, a spawn or the burning state changed.
        if (changed) {
            this.func_70296_d();
        }
    }

    /**
     * Rebuilds both stats from zero, reading only slots 4 to 7 and skipping anything that is not a
     * module. A template module takes its effect from the stack's "Effect" NBT tag; any other
     * module uses its own fixed effect.
     */
    private void updateStats() {
        this.balanceDec=0;
        this.damage=0;
        for (int slot=4;slot<8;slot++)
        {
            if (this.SlotAltar[slot]!=null && this.SlotAltar[slot].func_77973_b()== ItemMain.Module) {
                Module module=Module.getModule(SlotAltar[slot].func_77960_j());
                Effect effect=null;
                if (!module.isTemplate) effect=module.getEffect();
                else
                {
                    NBTTagCompound nbt=this.SlotAltar[slot].field_77990_d.func_74775_l("Effect");
                    effect= Effect.loadEffectFromNBT(nbt);
                }
                this.balanceDec+=effect.getSpeed();
                this.damage+=effect.getDamage();
            }
        }

        // Example: balance 160 and summed speed 175 gives balanceDec 159, leaving a period of 1
        // and keeping the scaled-progress divisor positive.
        if (this.balanceDec>=this.balance) this.balanceDec=this.balance-1;
    }

    /**
     * Needs a coin in slot 3 and a soul in slot 1. It builds a temporary entity from the coin's
     * "EntityCoin_NAME" and "EntityCoin_INFO" tags, places it at the core's centre, and asks
     * ItemSoul.willWork whether the soul stack suits the entity's func_110138_aP value truncated
     * to an int. The entity is never added to the world here. A missing tag, or any exception
     * while building the entity, prints the trace where applicable and returns false.
     */
    private boolean canSmelt() {
        if (SlotAltar[3] == null) return false;
        if (SlotAltar[3].func_77973_b() != ItemMain.EntityCoin) return false;

        if (SlotAltar[1] == null) return false;
        if (SlotAltar[1].func_77973_b() != ItemMain.Soul) return false;

        ItemStack coin=SlotAltar[3].func_77946_l();
        NBTTagCompound nbt=coin.field_77990_d;

        if (nbt!=null)
        {
            NBTTagCompound infoTag=(NBTTagCompound)nbt.func_74781_a("EntityCoin_INFO");
            String name=nbt.func_74779_i("EntityCoin_NAME");

            if (infoTag!=null)
            {
                try
                {
                    EntityLiving entity=(EntityLiving)EntityList.func_75620_a(name, field_145850_b);
                    entity.func_70020_e(infoTag);
                    entity.func_70012_b(this.field_145851_c+0.5d,this.field_145848_d,this.field_145849_e+0.5d, 0, 0);

                    if (!ItemSoul.willWork(SlotAltar[1],(int)entity.func_110138_aP())) return false;
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    return false;
                }
            }
            else return false;
        }
        else return false;

        return true;
    }

    /**
     * Rechecks canSmelt, then rebuilds the entity from the coin in the same way and adds it to the
     * world with the call that adds the lightning bolts. It tags the mob's entity data with a
     * spawn marker and the core's coordinates; with a wand in slot 2, it also sets a drop marker
     * and stores the wand's damage value. The coin itself is left in place.
     */
    public void smeltItem() {
        if (canSmelt())
        {
            ItemStack coin=SlotAltar[3].func_77946_l();
            NBTTagCompound nbt=coin.field_77990_d;

            if (nbt!=null)
            {
                NBTTagCompound infoTag=(NBTTagCompound)nbt.func_74781_a("EntityCoin_INFO");
                String name=nbt.func_74779_i("EntityCoin_NAME");

                if (infoTag!=null)
                {
                    EntityLiving entity=(EntityLiving)EntityList.func_75620_a(name, field_145850_b);
                    entity.func_70020_e(infoTag);
                    entity.func_70012_b(this.field_145851_c+0.5d,this.field_145848_d,this.field_145849_e+0.5d, 0, 0);
                    field_145850_b.func_72838_d(entity);
                    entity.func_70606_j(entity.func_110138_aP());

                    NBTTagCompound nbtMob=entity.getEntityData();
                    nbtMob.func_74757_a("ChaosSpawnerSpawn",true);
                    if (SlotAltar[2]!=null && SlotAltar[2].func_77973_b()==ItemMain.ChaosWand)
                    {
                        nbtMob.func_74757_a("ChaosSpawnerDrop",true);
                        nbtMob.func_74768_a("ChaosSpawnerWand",SlotAltar[2].func_77960_j());
                    }
                    nbtMob.func_74768_a("ChaosSpawnerX",field_145851_c);nbtMob.func_74768_a("ChaosSpawnerY",field_145848_d);nbtMob.func_74768_a("ChaosSpawnerZ",field_145849_e);

                    // Module damage, when nonzero, is dealt once right after the spawn.
                    if (this.damage!=0)
                    {
                        entity.func_70097_a(DamageSource.field_76376_m,this.damage);
                    }

                    // Exactly one soul is used per spawn; the slot is emptied rather than left
                    // holding a zero-count stack.
                    if (SlotAltar[1].field_77994_a==1) {
                        --SlotAltar[1].field_77994_a;
                        SlotAltar[1]=null;
                    }
                    else --SlotAltar[1].field_77994_a;
                }
            }
        }
    }

    /**
     * Returns a burn value in ticks, or 0 for null. Block items are tested first against two
     * specific blocks and one material. A block item that matches none of those falls through to
     * the item tests. Wooden tools, swords and hoes, found by their material string "WOOD", give
     * 200. Any item not listed falls back to GameRegistry.getFuelValue.
     */
    public static int getItemBurnTime(ItemStack stack) {
        if (stack == null) {
            return 0;
        }
        else {
            Item item = stack.func_77973_b();

            if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a) {
                Block block = Block.func_149634_a(item);
                if (block == Blocks.field_150376_bx) {
                    return 150;
                }

                if (block.func_149688_o() == Material.field_151575_d) {
                    return 300;
                }

                if (block == Blocks.field_150402_ci) {
                    return 16000;
                }
            }

            if (item instanceof ItemTool && ((ItemTool)item).func_77861_e().equals("WOOD")) {
                return 200;
            }
            else if (item instanceof ItemSword && ((ItemSword)item).func_150932_j().equals("WOOD")) {
                return 200;
            }
            else if (item instanceof ItemHoe && ((ItemHoe)item).func_77842_f().equals("WOOD")) {
                return 200;
            }
            else if (item == Items.field_151055_y) {
                return 100;
            }
            else if (item == Items.field_151044_h) {
                return 1600;
            }
            else if (item == Items.field_151129_at) {
                return 20000;
            }
            else if (item == Item.func_150898_a(Blocks.field_150345_g)) {
                return 100;
            }
            else if (item == Items.field_151072_bj) {
                return 2400;
            }
            else {
                return GameRegistry.getFuelValue(stack);
            }
        }
    }

    /**
     * Slot 0 accepts only stacks for which this returns true.
     */
    public static boolean isItemFuel(ItemStack stack) {
        return getItemBurnTime(stack) > 0;
    }


    @Override
    public int func_70302_i_() {
        return SlotAltar.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return SlotAltar[slot];
    }

    /**
     * Splits up to count items off the slot with func_77979_a and clears the slot once its count
     * reaches zero or below; an empty slot returns null.
     */
    @Override
    public ItemStack func_70298_a(int slot, int count) {
        if (SlotAltar[slot] != null) {
            ItemStack itemStack;

            itemStack=SlotAltar[slot].func_77979_a(count);

            if (SlotAltar[slot].field_77994_a<=0)
            {
                SlotAltar[slot]=null;
            }
            return itemStack;
        } else {
            return null;
        }
    }

    /**
     * Hands back the whole stack and empties the slot in one step.
     */
    @Override
    public ItemStack func_70304_b(int slot) {
        if (SlotAltar[slot] != null)
        {
            ItemStack stack = SlotAltar[slot];
            SlotAltar[slot] = null;
            return stack;
        }
        else {
            return null;
        }
    }

    /**
     * Stores the given stack, then caps its count at 64 in place.
     */
    @Override
    public void func_70299_a(int slot, ItemStack itemStack) {
        SlotAltar[slot]=itemStack;

        if (itemStack!=null && itemStack.field_77994_a>this.func_70297_j_())
        {
            itemStack.field_77994_a=this.func_70297_j_();
        }
    }

    @Override
    public String func_145825_b() {
        return "ChaosAltar.container.InfusionAltarCore";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * Usable only while this object is still the tile entity at its own position and the player is
     * within a squared distance of 64 of the core's centre, that is, 8 blocks.
     */
    @Override
    public boolean func_70300_a(EntityPlayer entityPlayer) {
        return field_145850_b.func_147438_o(field_145851_c,field_145848_d,field_145849_e)==this && entityPlayer.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    /**
     * Slot 0 takes fuel, slots 1 to 3 each take one item type, and every other index takes
     * modules. From slot 1 up, itemStack must not be null.
     */
    @Override
    public boolean func_94041_b(int slot,ItemStack itemStack) {
        if (slot==0)
        {
            return isItemFuel(itemStack);
        }
        else
        {
            if (slot==1) return itemStack.func_77973_b()==ItemMain.Soul;
            if (slot==2) return itemStack.func_77973_b()==ItemMain.ChaosWand;
            if (slot==3) return itemStack.func_77973_b()==ItemMain.EntityCoin;
            return itemStack.func_77973_b()==ItemMain.Module;
        }

    }

    /**
     * Every side exposes only slot 3, the coin slot.
     */
    @Override
    public int[] func_94128_d(int side) {
        return new int[] {3};
    }

    /**
     * Insertion ignores the side and applies the same slot rules as func_94041_b.
     */
    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return this.func_94041_b(slot,itemStack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
         // Extraction is refused only from side 0 and slot 1, and even there an item with the id
         // of Items.field_151133_ar may leave.
         return side != 0 || slot != 1 || IDHandler.getID(itemStack)==IDHandler.getID(Items.field_151133_ar);
    }

    /**
     * Loads the validity flag, the slots, and the two timers. The slot byte is masked with 255 so
     * a negative byte becomes 128 to 255 and is then dropped by the bounds check.
     * currentItemBurnTime is taken from the stack now in slot 0, not from the fuel that was
     * burning when saved.
     */
    @Override
    public void func_145839_a(NBTTagCompound tagCompound)
    {
        super.func_145839_a(tagCompound);

        this.isValidMultiblock = tagCompound.func_74767_n("isValidMultiblock");

        NBTTagList itemList = tagCompound.func_150295_c("Items", 10);
        // The array is recreated so any slot missing from the list loads as empty.
        this.SlotAltar = new ItemStack[this.func_70302_i_()];

        for (int index = 0; index < itemList.func_74745_c(); ++index)
        {
            NBTTagCompound itemTag = itemList.func_150305_b(index);
            int slot = itemTag.func_74771_c("Slot") & 255;

            if (slot >= 0 && slot < this.SlotAltar.length)
            {
                this.SlotAltar[slot] = ItemStack.func_77949_a(itemTag);
            }
        }

        this.furnaceBurnTime =   tagCompound.func_74765_d("BurnTime");
        this.furnaceCookTime =   tagCompound.func_74765_d("CookTime");
        this.currentItemBurnTime=getItemBurnTime(SlotAltar[0]);
    }

    /**
     * Saves the flag, both timers as shorts and each non-empty slot tagged with its index. The
     * timers are cast to short, so values above 32767 wrap; the highest value getItemBurnTime
     * returns itself, 20000, fits. The println writes the flag to standard output on every save.
     */
    @Override
    public void func_145841_b(NBTTagCompound tagCompound)
    {
        super.func_145841_b(tagCompound);

        tagCompound.func_74757_a("isValidMultiblock", isValidMultiblock);
        System.out.println("Is valid? " + ((isValidMultiblock) ? "Yes" : "No"));

        tagCompound.func_74777_a("BurnTime", (short) this.furnaceBurnTime);
        tagCompound.func_74777_a("CookTime", (short) this.furnaceCookTime);

        NBTTagList itemList = new NBTTagList();
        for (int index = 0; index < SlotAltar.length; ++index)
        {
            if (this.SlotAltar[index] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte) index);
                this.SlotAltar[index].func_77955_b(itemTag);
                itemList.func_74742_a(itemTag);
            }
        }
        tagCompound.func_74782_a("Items", itemList);
    }

    @SideOnly(Side.CLIENT)
    public int getCookProgressScaled(int scaleVal)
    {
        // Example: cook time 50, scale 24 and a period of 100 give 12. The divisor stays at least
        // 1 because updateStats caps balanceDec below balance.
        return this.furnaceCookTime*scaleVal/(this.balance-this.balanceDec);
    }

    @SideOnly(Side.CLIENT)
    public int getBurnTimeRemainingScaled(int scaleVal)
    {
        // A zero denominator is replaced by 100 before dividing. Example: burn time 800, scale 13
        // and full burn 1600 give 6.
        if (this.currentItemBurnTime==0) this.currentItemBurnTime=100;
        return this.furnaceBurnTime*scaleVal/this.currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return this.furnaceBurnTime>0;
    }

    /**
     * A slot is usable if it is empty, or if it holds the same id and damage and the combined
     * count stays within both 64 and the stack's own limit. Slots 1 to 7 are scanned; returns 0
     * when no slot fits.
     */
    public int getSlotAvailable(ItemStack stack)
    {
        // Scanning starts at slot 1, so the 0 return cannot be confused with a real slot. An empty
        // slot early in the scan wins over a matching stack later, and func_94041_b slot rules are
        // not applied here.
        for(int slot=1;slot<this.SlotAltar.length;slot++)
        {
            if (this.SlotAltar[slot]==null) return slot;
            else if (IDHandler.getID(this.SlotAltar[slot])==IDHandler.getID(stack) && this.SlotAltar[slot].func_77960_j()==stack.func_77960_j())
            {
                int stackSize=this.SlotAltar[slot].field_77994_a+stack.field_77994_a;
                if (stackSize<=this.func_70297_j_() && stackSize<=stack.func_77976_d()) return slot;
            }
        }

        return 0;
    }
}
