/*
 * Turns one item into a family of tools, one for each index in the Tool registry, with the stack's
 * damage value choosing the entry. Icon registration and the creative list walk the same indices
 * and skip any where Tool.getExist is false, so every listed stack has an icon and a Tool behind
 * it. Mining, hitting, using and block-breaking calls go straight to that Tool. The tooltip and
 * display name come from an optional "Effect" compound in the stack's tag, which
 * Effect.loadEffectFromNBT rebuilds on every call.
 */
package Solvelix.CC2.Item;

import Solvelix.CC2.Data.Module.Effect;
import Solvelix.CC2.Data.Tool.Tool;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemUpgradeTool extends ItemCC2 {
	
	public ItemUpgradeTool(String name) {
		super(name);
		this.func_77625_d(1);
		this.func_77627_a(true);
	}
	
	@SideOnly(Side.CLIENT)
	protected IIcon icon[] = new IIcon[4000];
	
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int index){
		return icon[index];
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{	
		// Each existing tool gets the texture "CC2:" plus its name, so a tool named Drill at index
		// 3 puts "CC2:Drill" in slot 3.
		for (int i = 0;i < Tool.getToolLength();i++){
			if (Tool.getExist(i)){
				icon[i]=iconRegister.func_94245_a("CC2:"+Tool.getTool(i).getName());
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
    @SuppressWarnings({"rawtypes", "unchecked"})
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
		NBTTagCompound tag = stack.field_77990_d;
        
		// Without an "Effect" compound in the tag, nothing is added to the tooltip.
		if (tag != null && tag.func_74781_a("Effect") != null){
			NBTTagCompound nbt = (NBTTagCompound) tag.func_74781_a("Effect");
			Effect effect = Effect.loadEffectFromNBT(nbt);
			effect.addToScreen(tooltip, true, stack);
		}
    }
	
	@Override
	public String func_77653_i(ItemStack stack)
	{
		NBTTagCompound nbt = stack.field_77990_d;
		
		if (nbt != null && nbt.func_74781_a("Effect") != null){
			NBTTagCompound effectnbt = (NBTTagCompound) nbt.func_74781_a("Effect");
			Effect effect = Effect.loadEffectFromNBT(effectnbt);
			// An effect with no name of its own falls through to the translated name below.
			if (effect.NameExists()){
				return effect.getName();
			}
		}
        // Translates the unlocalized name plus ".name" (for example "item.Drill.name") and trims
        // surrounding spaces.
        return ("" + StatCollector.func_74838_a(this.func_77657_g(stack) + ".name")).trim();
	}
	
	@Override
	public String func_77667_c(ItemStack stack)
	{
		// Indices with no registered tool share the key "item.UpgradeTool" instead of failing.
		if (Tool.getExist(stack.func_77960_j())){
			return "item." + Tool.getTool(stack.func_77960_j()).getName();
		}else{
			return "item.UpgradeTool";
		}
	}
	
	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass)
    {
        // This method and the behaviour methods after it pass the call to the Tool at the stack's
        // damage value, without the getExist check that the naming methods use.
        return Tool.getTool(stack.func_77960_j()).getHarvestLevel(stack, toolClass);
    }
	
	@Override
	public float getDigSpeed(ItemStack stack, Block block, int meta) {
		return Tool.getTool(stack.func_77960_j()).getDigSpeed(stack, block, meta);
    }
	
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
		return Tool.getTool(stack.func_77960_j()).hitEntity(stack, target, attacker);
    }
	
	@Override
	public boolean canHarvestBlock(Block block, ItemStack stack)
    {
		return Tool.getTool(stack.func_77960_j()).canHarvestBlock(block, stack);
    }
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        return Tool.getTool(stack.func_77960_j()).onItemRightClick(stack, world, player);
    }
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return Tool.getTool(stack.func_77960_j()).onItemUse(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
    }
	
	@Override
	public EnumAction func_77661_b(ItemStack stack)
    {
        return Tool.getTool(stack.func_77960_j()).getItemUseAction(stack);
    }
	
	@Override
	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player)
    {
        return Tool.getTool(stack.func_77960_j()).onBlockStartBreak(stack, x, y, z, player);
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77662_d() {
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTab, List list) {
		// Adds one stack of size 1 for each existing index, so gaps in the registry leave no
		// entry.
		for (int i = 0; i < Tool.getToolLength(); i++) {
			if (Tool.getExist(i))
				list.add(new ItemStack(item, 1, i));
		}
	}
}
