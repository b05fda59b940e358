/*
 * Gives an upgradeable bow its behaviour. Right click fires a volley of EntityArrowCC2 arrows at
 * once, with count, speed, damage and lifesteal taken from the stack's "Effect" NBT compound. The
 * remaining callbacks return neutral values, and the use action is the bow animation.
 */
package Solvelix.CC2.Data.Tool;

import Solvelix.CC2.Data.Module.Effect;
import Solvelix.CC2.Entity.EntityArrowCC2;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ToolBow implements ITool{
    
    public static ToolBow instance(){
        return new ToolBow();
    }
    
    public int getHarvestLevel(ItemStack is, String toolClass){
        return 0;
    }
    
    public float getDigSpeed(ItemStack is, Block block, int meta){
        return 1.0F;
    }
    
    public boolean canHarvestBlock(Block block, ItemStack is){
        return false;
    }
    
    public boolean hitEntity(ItemStack is, EntityLivingBase t, EntityLivingBase p){
        return false;
    }
    
    public ItemStack onItemRightClick(ItemStack is, World world, EntityPlayer player){
        // These defaults apply with no Effect: one arrow, no added damage, speed or lifesteal.
        double dbl = 0.0;
        int am=1;
        float speed = 0;
        float lifesteal = 0;
        NBTTagCompound data = is.field_77990_d;
        if(data!=null && data.func_74781_a("Effect")!=null){
            
            NBTTagCompound nbt = (NBTTagCompound)data.func_74781_a("Effect");
            Effect ef = Effect.loadEffectFromNBT(nbt);
            
            dbl = ef.getDamage();
            // The arrow count is 1 plus the upgrade, and the loop below fires at most 64 arrows
            // whatever that count reaches.
            am+=ef.getUpgrade();
            speed = ef.getSpeed();
            lifesteal = ef.getLifeSteal();
        }
        
        for(int i = 0; i < am && i < 64; i++){
            float f = 0.25F;
            // The effect's speed is shared across the volley and clamped to 0.25..1. For example,
            // speed 30 with one arrow gives 0.25 + 1.5 = 1.75, clamped to 1, which makes the arrow
            // critical. The same speed with 3 arrows gives 0.75.
            f+=(speed/am)/20;
            if(f>1)
                f = 1;
            if(f<0.25f){
                f = 0.25F;
            }
            // The launch value is twice f, and the full arrow count is also passed to every arrow.
            EntityArrowCC2 entityarrow = new EntityArrowCC2(world, player, f * 2.0F, am);
            
            if (f >=  1.0F)
                entityarrow.setIsCritical(true);
            
            entityarrow.setDamage(dbl);
            entityarrow.setLifesteal(lifesteal);
        
            // A sound plays for each arrow, and its pitch rises with f.
            world.func_72956_a(player, "random.bow", 1.0F, 1.0F / (new Random().nextFloat() * 0.4F + 1.2F) + f * 0.5F);
        
            // Arrows are spawned only when world.field_72995_K is false, though the sound call
            // above runs on both sides.
            if (!world.field_72995_K){
                world.func_72838_d(entityarrow);
            }
        }
        // The same stack is returned unchanged.
        return is;
    }    
    
    public boolean onItemUse(ItemStack is, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
        return false;
    }
    
    public EnumAction getItemUseAction(ItemStack is){
        return EnumAction.bow;
    }
    
    public boolean onBlockStartBreak(ItemStack is, int x, int y, int z, EntityPlayer p){
        return false;
    }
    
}
