/*
 * Keeps a fixed table of named tools indexed by metadata and routes each item callback to a tool
 * behaviour chosen by the tool's name. Tools enter the table through newTool and are found again
 * by index or by name. Every callback compares the name against six fixed names and forwards to a
 * fresh ToolPickaxe, ToolSword, ToolHoe, ToolAxe, ToolShovel or ToolBow instance. When no name
 * matches, it returns a neutral value. Tool does not implement ITool, but its callback signatures
 * mirror that interface one for one.
 */
package Solvelix.CC2.Data.Tool;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Tool {
    /**
     * Shared registry indexed by metadata; slots start null, and ids outside 0..3999 throw
     * ArrayIndexOutOfBoundsException in every static accessor.
     */
    protected static Tool[] tools = new Tool[4000];
    protected final int META;
    protected final String NAME;

    /**
     * Registers a tool in the given slot, replacing whatever was there.
     * Checks must be made BEFORE using this.
     * @param id the tool metadata
     * @param name the tool name
     * @return the tool being added
     */
    public static Tool newTool(int id, String name){
        // Any existing entry in this slot is overwritten silently, and the new tool is both stored
        // and returned.
        return tools[id]=new Tool(id, name);
    }
    
    public boolean isTemplate = false;

    public Tool(int id, String name) {
        this.META = id;
        this.NAME = name;
    }

    public int getMeta(){
        return META;
    }
    
    public String getName(){
        return NAME;
    }
    
    /**
     * Scans all 4000 slots in index order, skipping empty ones, and returns the first tool whose
     * name equals the argument, or null if none does or the name is unregistered.
     */
    public static Tool getToolFromName(String name){
        for(int i = 0; i < tools.length; i++){
            if(getExist(i) && tools[i].getName().equals(name)){
                return tools[i];
            }
        }
        return null;
    }
    
    /**
     * Only tests the slot for null; an out-of-range id throws rather than returning false.
     */
    public static boolean getExist(int id){
        return tools[id]!=null;
    }
    
    public static Tool getTool(int id){
        return tools[id];
    }
    
    /**
     * Returns the table's fixed capacity, not the number of registered tools.
     */
    public static int getToolLength(){
        return tools.length;
    }
  
    /**
     * Names are tested with ==, which in Java matches only the identical String object, such as
     * the same interned literal. An equal name built at runtime falls through to the default. That
     * default is level 0 here.
     */
    public int getHarvestLevel(ItemStack is, String toolClass){
        if(this.getName()=="UpgradePickaxe")
            return ToolPickaxe.instance().getHarvestLevel(is, toolClass);
        
        if(this.getName()=="UpgradeSword")
            return ToolSword.instance().getHarvestLevel(is, toolClass);
        
        if(this.getName()=="UpgradeHoe")
            return ToolHoe.instance().getHarvestLevel(is, toolClass);
        
        if(this.getName()=="UpgradeAxe")
            return ToolAxe.instance().getHarvestLevel(is, toolClass);
        
        if(this.getName()=="UpgradeShovel")
            return ToolShovel.instance().getHarvestLevel(is, toolClass);
        
        if(this.getName()=="UpgradeBow")
            return ToolBow.instance().getHarvestLevel(is, toolClass);
        return 0;
    }
    
    /**
     * Same name dispatch as getHarvestLevel; an unmatched name yields the neutral multiplier 1.0F.
     */
    public float getDigSpeed(ItemStack is, Block block, int meta){
        if(this.getName()=="UpgradePickaxe")
            return ToolPickaxe.instance().getDigSpeed(is, block, meta);
        
        if(this.getName()=="UpgradeSword")
            return ToolSword.instance().getDigSpeed(is, block, meta);
        
        if(this.getName()=="UpgradeHoe")
            return ToolHoe.instance().getDigSpeed(is, block, meta);
        
        if(this.getName()=="UpgradeAxe")
            return ToolAxe.instance().getDigSpeed(is, block, meta);
        
        if(this.getName()=="UpgradeShovel")
            return ToolShovel.instance().getDigSpeed(is, block, meta);
        
        if(this.getName()=="UpgradeBow")
            return ToolBow.instance().getDigSpeed(is, block, meta);
    
        return 1.0F;
    }
    
    /**
     * Unmatched names cannot harvest anything, so false is the default.
     */
    public boolean canHarvestBlock(Block block, ItemStack is){
        if(this.getName()=="UpgradePickaxe")
            return ToolPickaxe.instance().canHarvestBlock(block, is);

        if(this.getName()=="UpgradeSword")
            return ToolSword.instance().canHarvestBlock(block, is);

        if(this.getName()=="UpgradeHoe")
            return ToolHoe.instance().canHarvestBlock(block, is);

        if(this.getName()=="UpgradeAxe")
            return ToolAxe.instance().canHarvestBlock(block, is);

        if(this.getName()=="UpgradeShovel")
            return ToolShovel.instance().canHarvestBlock(block, is);

        if(this.getName()=="UpgradeBow")
            return ToolBow.instance().canHarvestBlock(block, is);
        
        return false;
    }
    
    public boolean hitEntity(ItemStack is, EntityLivingBase t, EntityLivingBase p){
        if(this.getName()=="UpgradePickaxe")
            return ToolPickaxe.instance().hitEntity(is, t, p);

        if(this.getName()=="UpgradeSword")
            return ToolSword.instance().hitEntity(is, t, p);

        if(this.getName()=="UpgradeHoe")
            return ToolHoe.instance().hitEntity(is, t, p);

        if(this.getName()=="UpgradeAxe")
            return ToolAxe.instance().hitEntity(is, t, p);

        if(this.getName()=="UpgradeShovel")
            return ToolShovel.instance().hitEntity(is, t, p);

        if(this.getName()=="UpgradeBow")
            return ToolBow.instance().hitEntity(is, t, p);

        
        return false;
    }    
    
    /**
     * Without a matching behaviour, the stack passed in is handed back unchanged.
     */
    public ItemStack onItemRightClick(ItemStack is, World world, EntityPlayer player){
        if(this.getName()=="UpgradePickaxe")
            return ToolPickaxe.instance().onItemRightClick(is, world, player);

        if(this.getName()=="UpgradeSword")
            return ToolSword.instance().onItemRightClick(is, world, player);

        if(this.getName()=="UpgradeHoe")
            return ToolHoe.instance().onItemRightClick(is, world, player);

        if(this.getName()=="UpgradeAxe")
            return ToolAxe.instance().onItemRightClick(is, world, player);

        if(this.getName()=="UpgradeShovel")
            return ToolShovel.instance().onItemRightClick(is, world, player);

        if(this.getName()=="UpgradeBow")
            return ToolBow.instance().onItemRightClick(is, world, player);
        
        return is;
    }

    public boolean onItemUse(ItemStack is, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
        if(this.getName()=="UpgradePickaxe")
            return ToolPickaxe.instance().onItemUse(is, player, world, x, y, z, side, hitX, hitY, hitZ);

        if(this.getName()=="UpgradeSword")
            return ToolSword.instance().onItemUse(is, player, world, x, y, z, side, hitX, hitY, hitZ);

        if(this.getName()=="UpgradeHoe")
            return ToolHoe.instance().onItemUse(is, player, world, x, y, z, side, hitX, hitY, hitZ);

        if(this.getName()=="UpgradeAxe")
            return ToolAxe.instance().onItemUse(is, player, world, x, y, z, side, hitX, hitY, hitZ);

        if(this.getName()=="UpgradeShovel")
            return ToolShovel.instance().onItemUse(is, player, world, x, y, z, side, hitX, hitY, hitZ);

        if(this.getName()=="UpgradeBow")
            return ToolBow.instance().onItemUse(is, player, world, x, y, z, side, hitX, hitY, hitZ);

        
        return false;
    }    
    
    /**
     * EnumAction.none is the fallback, so only a matching behaviour can supply another use
     * animation.
     */
    public EnumAction getItemUseAction(ItemStack is){
        if(this.getName()=="UpgradePickaxe")
            return ToolPickaxe.instance().getItemUseAction(is);

        if(this.getName()=="UpgradeSword")
            return ToolSword.instance().getItemUseAction(is);

        if(this.getName()=="UpgradeHoe")
            return ToolHoe.instance().getItemUseAction(is);

        if(this.getName()=="UpgradeAxe")
            return ToolAxe.instance().getItemUseAction(is);

        if(this.getName()=="UpgradeShovel")
            return ToolShovel.instance().getItemUseAction(is);

        if(this.getName()=="UpgradeBow")
            return ToolBow.instance().getItemUseAction(is);

        
        return EnumAction.none;
    }
    
    /**
     * Unmatched names return false and leave block breaking to the caller.
     */
    public boolean onBlockStartBreak(ItemStack is, int x, int y, int z, EntityPlayer p){
        if(this.getName()=="UpgradePickaxe")
            return ToolPickaxe.instance().onBlockStartBreak(is, x, y, z, p);

        if(this.getName()=="UpgradeSword")
            return ToolSword.instance().onBlockStartBreak(is, x, y, z, p);

        if(this.getName()=="UpgradeHoe")
            return ToolHoe.instance().onBlockStartBreak(is, x, y, z, p);

        if(this.getName()=="UpgradeAxe")
            return ToolAxe.instance().onBlockStartBreak(is, x, y, z, p);

        if(this.getName()=="UpgradeShovel")
            return ToolShovel.instance().onBlockStartBreak(is, x, y, z, p);

        if(this.getName()=="UpgradeBow")
            return ToolBow.instance().onBlockStartBreak(is, x, y, z, p);

        
        return false;
    }
    
}
