/*
 * Declares the set of item callbacks a tool behaviour supplies: harvest level, dig speed, harvest
 * check, entity hit, right click, use on a block, use animation and the start of block breaking.
 */
package Solvelix.CC2.Data.Tool;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface ITool {
    public int getHarvestLevel(ItemStack is, String toolClass);
    public float getDigSpeed(ItemStack is, Block block, int meta);
    public boolean canHarvestBlock(Block block, ItemStack is);
    
    public boolean hitEntity(ItemStack is, EntityLivingBase t, EntityLivingBase p);
    
    public ItemStack onItemRightClick(ItemStack is, World world, EntityPlayer player);
    
    public boolean onItemUse(ItemStack is, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ);
    
    public EnumAction getItemUseAction(ItemStack is);
    public boolean onBlockStartBreak(ItemStack is, int x, int y, int z, EntityPlayer p);
}
