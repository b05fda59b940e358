/*
 * Defines an item with four variants, damage values 0–3, each standing for a health band.
 * getSoulMeta maps a health value to its band, and willWork checks whether a stack's damage value
 * matches that band. The tooltip, name suffix, icons and creative-tab list all follow the same
 * four damage values.
 */
package Solvelix.CC2.Item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemSoul extends ItemCC2{
	
	public ItemSoul(String name)
	{
		super(name);
		func_77627_a(true);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack is, EntityPlayer ep, List l, boolean b)
	{
		int meta = is.func_77960_j();
		if(meta == 0)
		{
			l.add("HP Capacity: < 10!");
		}
		if(meta == 1)
		{
			l.add("HP Capacity: 10 - 20!");
		}
		if(meta == 2)
		{
			l.add("HP Capacity: 21 - 240!");
		}
		if(meta == 3)
		{
			l.add("HP Capacity: > 241!");
		}
	}
	
    @Override
	public String func_77667_c(ItemStack is)
    {
        // Appends the damage value to the base name, e.g. damage 2 gives the base name followed by
        // 2.
        return func_77658_a() + is.func_77960_j();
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
       	for(int R = 0; R < 4; R++)
       	{
       			// Each texture name is CC2: plus the text after the first dot of the name, plus
       			// the index.
       			icon[R] = iconRegister.func_94245_a("CC2:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1) + R);
       	}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item i, CreativeTabs t, List l)
	{
		for(int R = 0; R < 4; R++)
       	{
       			l.add(new ItemStack(i, 1, R));
       	}
	}
	
	public static boolean willWork(ItemStack is, int health)
	{
		// Example: health 15 falls in band 1, so only a stack with damage 1 matches.
		return getSoulMeta(health) == is.func_77960_j();
	}
	public static int getSoulMeta(int health)
	{
	    // Bands: below 10 gives 0, 10–20 gives 1, 21–240 gives 2, and 241 or more gives 3;
	    // negative health falls in band 0.
	    if(health < 10)
	    {
	    	return 0;
	    }
	    else
	    {
	    	if(health >= 10 && health <= 20)
		    {
		    	return 1;
		    }
	    	else
	    	{
	    		if(health >= 21 && health <= 240)
			    {
			    	return 2;
			    }
		    	else
		    	{
		    		if(health >= 241)
		    		{
		    			return 3;
		    		}
		    	}
	    	}
	    }
		return 4;
	}
}
