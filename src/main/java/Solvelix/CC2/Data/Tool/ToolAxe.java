/*
 * Gives an upgradeable axe its behaviour, driven by an Effect read from the stack's "Effect" NBT
 * compound. The effect sets the harvest level and adds speed on three block materials. On a block
 * click it can place BlockMain.GhostTorch beside the clicked face. When breaking starts, it can
 * hand log-type blocks to TimberHandler, drop the block whole as silk touch, or break it with the
 * effect's fortune. Each method reloads the effect from NBT on every call, so no state is kept
 * between calls.
 */
package Solvelix.CC2.Data.Tool;

import Solvelix.CC2.Data.Module.Effect;
import Solvelix.CC2.Handler.TimberHandler;
import Solvelix.CC2.Main.BlockMain;

import java.util.ArrayList;
import java.util.Iterator;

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
import net.minecraftforge.event.ForgeEventFactory;

public class ToolAxe implements ITool{
    
    /**
     * Returns a new object on every call; that is harmless because the class holds no fields.
     */
    public static ToolAxe instance(){
        return new ToolAxe();
    }
    
    /**
     * The level equals the effect's upgrade value; a stack with no tag or no "Effect" compound
     * gets 0.
     */
    public int getHarvestLevel(ItemStack is, String toolClass){
        int level = 0;
        
        NBTTagCompound data = is.field_77990_d;
        if(data!=null && data.func_74781_a("Effect")!=null){
            
            NBTTagCompound nbt = (NBTTagCompound)data.func_74781_a("Effect");
            Effect ef = Effect.loadEffectFromNBT(nbt);
                
            level = ef.getUpgrade();
        }
        return level;
    }
    
    /**
     * Speed starts at 1.0F, and the effect's speed is added only for the three listed materials;
     * for example, an effect speed of 3 gives 4.0F on those blocks and 1.0F elsewhere.
     */
    public float getDigSpeed(ItemStack is, Block block, int meta){
        float speed = 1.0F;
        
        NBTTagCompound data = is.field_77990_d;
        if(data!=null && data.func_74781_a("Effect")!=null){
            
            NBTTagCompound nbt = (NBTTagCompound)data.func_74781_a("Effect");
            Effect ef = Effect.loadEffectFromNBT(nbt);
            
            if (block.func_149688_o() == Material.field_151575_d 
                    || block.func_149688_o() == Material.field_151585_k
                    || block.func_149688_o() == Material.field_151582_l){
                speed += ef.getSpeed();
            }
        }
        return speed;
    }
    
    public boolean canHarvestBlock(Block block, ItemStack is){
        return false;
    }
    
    public boolean hitEntity(ItemStack is, EntityLivingBase t, EntityLivingBase p){
        return false;
    }
    
    public ItemStack onItemRightClick(ItemStack is, World world, EntityPlayer player){
        return is;
    }
    
    //TORCH PLACING
    public boolean onItemUse(ItemStack is, EntityPlayer p, World w, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
        // Torch placement needs three things: the effect's torch placer flag, a clicked block that
        // is not Blocks.field_150350_a, and a clicked block for which func_149637_q holds.
        boolean doPlace = false;
        NBTTagCompound data = is.field_77990_d;
        if(data!=null && data.func_74781_a("Effect")!=null){
            
            NBTTagCompound nbt = (NBTTagCompound)data.func_74781_a("Effect");
            Effect ef = Effect.loadEffectFromNBT(nbt);
            doPlace = ef.getTorchPlacer();
            
        }
        
        Block b = w.func_147439_a(x, y, z);
        
        if(b!=Blocks.field_150350_a){
            if(!b.func_149637_q())
                doPlace = false;
        } 
        else
            doPlace = false;
        
        if(doPlace){
            // The clicked face picks the target cell and the SIDE value, which serves both as the
            // face for the permission check and as the placed torch's metadata. Faces 0 and 1 move
            // y down or up and keep SIDE 5. Faces 2, 3, 4 and 5 move z-1, z+1, x-1 and x+1 and
            // give SIDE 4, 3, 2 and 1.
            int SIDE = 5;
            if (side == 0) {
                y--;
            }
            if (side == 1) {
                y++;
            }
            if (side == 2) {
                z--;
                SIDE = 4;
            }
            if (side == 3) {
                z++;
                SIDE = 3;
            }
            if (side == 4) {
                x--;
                SIDE = 2;
            }
            if (side == 5) {
                x++;
                SIDE = 1;
            }
            
            // True is returned once the player check passes, even when w.func_147437_c fails at
            // the target and no torch is placed.
            if(p.func_82247_a(x, y, z, SIDE, is)){
                if(w.func_147437_c(x,y,z))
                    w.func_147465_d(x, y, z, BlockMain.GhostTorch, SIDE, 3);
                
                return true;
            }
        }
        
        
        return false;
    }  
    
    public EnumAction getItemUseAction(ItemStack is){
        return EnumAction.none;
    }
    
    //TIMBERLOGS
    public boolean onBlockStartBreak(ItemStack is, int x, int y, int z, EntityPlayer p){
        // Without an Effect this returns false and does nothing else. With one, it returns true
        // after handling the break itself on every path except the Material.field_151579_a check.
        int fortune = 0;
        NBTTagCompound data = is.field_77990_d;
        if(data!=null && data.func_74781_a("Effect")!=null){
            
            NBTTagCompound nbt = (NBTTagCompound)data.func_74781_a("Effect");
            Effect ef = Effect.loadEffectFromNBT(nbt);
            
            fortune = ef.getFortune();
            
            World w = p.field_70170_p;
            Block b = w.func_147439_a(x, y, z);
            int m = w.func_72805_g(x, y, z);
            
            if(b.func_149688_o() == Material.field_151579_a)
                return false;
            
            // Blocks that can sustain leaves go to TimberHandler only when timber chop is enabled;
            // otherwise they fall through to the silk or normal break below.
            if(b.canSustainLeaves(w, x, y, z) && ef.getTimberChop())
                TimberHandler.onBlockStartBreak(is, x, y, z, p);
            
            else{
                // With sneak silk touch, silk applies only while p.func_70093_af() holds; plain
                // silk touch applies at all times.
                boolean sneaksilk = false;
                if(ef.getSneakSilkTouch()){
                    sneaksilk = p.func_70093_af();
                }
                if(b.canSilkHarvest(w, p, x, y, z, m)
                && (sneaksilk || ef.getSilkTouch())){
                    // Builds at most one stack of the block's own item. Its damage is taken from
                    // the world metadata only when item.func_77614_k() holds, and is 0 otherwise.
                    // A null item leaves the list empty.
                    ArrayList<ItemStack> items = new ArrayList<ItemStack>();
                    int j = 0;
                    Item item = Item.func_150898_a(b);
                    
                    if (item != null && item.func_77614_k())
                        j = w.func_72805_g(x, y, z);
                    ItemStack itemstack = new ItemStack(item, 1, j);
                    if (item != null)
                        items.add(itemstack);
                    
                    // The harvest event is fired with fortune 0, drop chance 1 and the silk flag
                    // set, and the spawn loop uses whatever list the event leaves.
                    ForgeEventFactory.fireBlockHarvesting(items, w, b, x, y, z, m, 0, 1, true, p);
                    ItemStack i2;
                    for(Iterator dropit = items.iterator();dropit.hasNext();){
                        i2 = (ItemStack)dropit.next();

                        if(!w.field_72995_K && w.func_82736_K().func_82766_b("doTileDrops")){
                            // Each offset is nextFloat()*0.7 + 0.15, so every drop lands between
                            // 0.15 and 0.85 of a block inside the broken cell on each axis.
                            float f = 0.7F;
                            double d0 = w.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
                            double d1 = w.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
                            double d2 = w.field_73012_v.nextFloat() * f + (1.0F - f) * 0.5D;
                            EntityItem entityitem = new EntityItem(w, x + d0, y + d1, z + d2, i2);
                            entityitem.field_145804_b = 10;
                            w.func_72838_d(entityitem);
                        }
                    }
                    // The block is replaced with flag 3 after any drops, and this happens even
                    // when no drops were spawned.
                    w.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
                }
                else{
                    // The event data packs the block id with the metadata shifted 12 bits; for
                    // example, id 17 with metadata 2 gives 17 + 8192 = 8209.
                    int l = w.func_72805_g(x, y, z);
                    w.func_72889_a(p, 2001, x, y, z, Block.func_149682_b(b) + (l << 12));
                    // Drops, passed the effect's fortune, only appear when
                    // ForgeHooks.canToolHarvestBlock allows it, but the block below is removed
                    // either way.
                    if(ForgeHooks.canToolHarvestBlock(b, m, is))
                        b.func_149697_b(w, x, y, z, l, fortune
                                );
                    w.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
                }
                
            }
            
            return true;
        }
        
        
        return false;
    }
    
}
