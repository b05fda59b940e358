/*
 * Defines a single-stack item whose damage value is an index into the Module registry; each index
 * where Module.getExist is true gets its own name, icon and creative-tab entry. Rarity comes from
 * the module's Effect flags and the IsRare field. The tooltip shows the Effect stored in the
 * stack's Effect compound when the stack has tags, and the module's default effect when it has
 * none.
 */
package Solvelix.CC2.Item;

import Solvelix.CC2.Data.Module.Effect;
import Solvelix.CC2.Data.Module.Module;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;

public class ItemModule extends ItemCC2{

	public ItemModule(String name)
	{
		super(name);
		func_77627_a(true);
		func_77625_d(1);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack is)
	{
		Module md = Module.getModule(is.func_77960_j());
		Effect ef = md.getEffect();
		// The flags are checked in order getEpic, getLegendary, IsRare, then func_77948_v, and the
		// first true one picks the rarity.
		return (ef.getEpic() ? EnumRarity.rare : (ef.getLegendary() ? EnumRarity.uncommon : (IsRare ? EnumRarity.epic : (is.func_77948_v() ? EnumRarity.rare : EnumRarity.common))));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack is, EntityPlayer ep, List l, boolean b)
	{
		NBTTagCompound data = is.field_77990_d;
		if (data != null)//checks data to exist
		{
			// A stack with tags but no Effect key gets no tooltip lines.
			if(data.func_74781_a("Effect") != null)
			{
				NBTTagCompound nbt = (NBTTagCompound)data.func_74781_a("Effect");
				Effect ef = Effect.loadEffectFromNBT(nbt);
				ef.addToScreen(l, false, is);
			}
		} else {
	    	Module md = Module.getModule(is.func_77960_j());
	    	md.getEffect().addToScreen(l, false, is);
		}
	}

    @Override
	public String func_77667_c(ItemStack is)
    {
        // Indices with no registered module fall back to item.Module.
        if(Module.getExist(is.func_77960_j())){
        	return "item." + Module.getModule(is.func_77960_j()).getName();
        }
    	    return "item." + "Module";
    }

    @SideOnly(Side.CLIENT)
    protected IIcon icon[] = new IIcon[4000];

    @SideOnly(Side.CLIENT)
    @Override
	public IIcon func_77617_a(int meta)
    {
        return icon[meta];
    }

	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
       	// Registers icons only where getExist is true, each named CC2: plus the module name.
       	for(int R = 0; R < Module.getModuleLength(); R++)
       	{
       		if(Module.getExist(R))
       		{
       			icon[R] = iconRegister.func_94245_a("CC2:" + Module.getModule(R).getName());
       		}
       	}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item i, CreativeTabs t, List l)
	{
		for(int R = 0; R < Module.getModuleLength(); R++)
       	{
       		if(Module.getExist(R))
       		{
       			l.add(new ItemStack(i, 1, R));
       		}
       	}
	}
}
