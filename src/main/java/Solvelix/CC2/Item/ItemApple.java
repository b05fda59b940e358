/*
 * Defines an edible item with three variants chosen by damage value: 0 Onyx, 1 Chaos, 2 Bio. The
 * damage value decides the tooltip, glow, rarity, icon and unlocalized name, and the effects
 * applied when the item is eaten. Using the item starts a 32-tick use through func_77659_a.
 * func_77654_b finishes it: it takes one item, plays a burp sound and calls onFoodEaten, which
 * only acts on the server.
 */
package Solvelix.CC2.Item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemApple extends ItemCC2{

    /**
     * One icon per variant, set in func_94581_a and picked by damage value in func_77617_a.
     */
    @SideOnly(Side.CLIENT)
    protected IIcon OnyxAppleIcon;
    @SideOnly(Side.CLIENT)
    protected IIcon ChaosAppleIcon;
    @SideOnly(Side.CLIENT)
    protected IIcon BioAppleIcon;
    
	public ItemApple(String name)
	{
		super(name);
		func_77627_a(true);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack is, EntityPlayer ep, List l, boolean b)
	{
		// This line is shown for every variant, followed by one line naming the boost; damage
		// values outside 0–2 get only this first line.
		l.add("Milk Sneek");
		if (is.func_77960_j() == 0)
		{
			l.add("Miner Boost");
		}
		if (is.func_77960_j() == 1)
		{
			l.add("Fighter Boost");
		}
		if (is.func_77960_j() == 2)
		{
			l.add("Survivor Boost");
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		// Only the Chaos variant (damage 1) glows.
		return stack.func_77960_j() == 1;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack is)
	{
		// Chaos is always epic; the other variants are rare when func_77948_v is true and common
		// otherwise.
		return is.func_77960_j() == 1 ? EnumRarity.epic : (is.func_77948_v() ? EnumRarity.rare : EnumRarity.common);
	}

    @SideOnly(Side.CLIENT)
    @Override
	public void func_94581_a(IIconRegister r)
    {
   	    // Each texture name is a variant prefix plus the text after the first dot of func_77658_a,
   	    // e.g. item.Apple gives CC2:OnyxApple; with no dot, indexOf returns -1 and the whole name
   	    // is used.
   	    this.OnyxAppleIcon = r.func_94245_a("CC2:Onyx" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
   	    this.ChaosAppleIcon = r.func_94245_a("CC2:Chaos" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
   	    this.BioAppleIcon = r.func_94245_a("CC2:Bio" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
   	    
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta)
	{
	        // Damage values other than 0–2 fall back to field_77791_bV.
	        return meta == 0 ? OnyxAppleIcon : (meta == 1 ? ChaosAppleIcon : (meta == 2 ? BioAppleIcon : field_77791_bV));
	}

	@Override
	public String func_77667_c(ItemStack is)
	{
		// Uses the same prefix scheme as the icons; damage 3 or above keeps the base name
		// unchanged.
		if (is.func_77960_j() == 0)
		{
			return "item.Onyx" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1);
		}
		else
		{
			if(is.func_77960_j() == 1)
			{
				return "item.Chaos" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1);
			}
			else 
			{
				if(is.func_77960_j() == 2)
				{
					return "item.Bio" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1);
				}
				else
				{
					return this.func_77658_a();
				}
			}
		}
	}

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
           // The stack is decremented on both sides with no other check; effects are applied only
           // on the server, in onFoodEaten.
           --stack.field_77994_a;
            world.func_72956_a(player, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
            this.onFoodEaten(stack, world, player);
            
        return stack;
    }
    
    protected void onFoodEaten(ItemStack is, World w, EntityPlayer ep)
    {
            // Effects are applied only when w.field_72995_K is false.
            if (!w.field_72995_K)
            {
            	// Sneaking clears effects with a stack of Items.field_151117_aB before the new
            	// effects are added below, so only effects that were already active are removed.
            	if(ep.func_70093_af()){
            		ep.curePotionEffects(new ItemStack(Items.field_151117_aB));
            	}
            	if (is.func_77960_j() == 0)
            	{
            		// Each effect lasts 12000 ticks; the last argument is the zero-based
            		// amplifier, so 2 means level III.
            		ep.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 12000, 2));
            		ep.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 12000, 12));
            		ep.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 12000, 12));
            		ep.func_71024_bL().func_75122_a(10,1.0F);
            	}
            	if (is.func_77960_j() == 1)
            	{
            		ep.func_70690_d(new PotionEffect(Potion.field_76444_x.field_76415_H, 12000, 9));
            		ep.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 12000, 12));
            		ep.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 12000, 3));
            		ep.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 12000, 12));
            		ep.func_71024_bL().func_75122_a(20,1.0F);
            	}
            	if (is.func_77960_j() == 2)
            	{
            		ep.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 12000, 2));
            		ep.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 12000, 12));
            		ep.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 12000, 12));
            		ep.func_71024_bL().func_75122_a(5,1.0F);
            	}
            	
            }
        
    }

    @Override
	public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

    @Override
	public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.eat;
    }

    @Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
       player.func_71008_a(stack, this.func_77626_a(stack));
        return stack;
    }

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item i, CreativeTabs c, List l)
	{
		// Lists exactly the three variants that have names and icons.
		l.add(new ItemStack(i, 1, 0));
		l.add(new ItemStack(i, 1, 1));
		l.add(new ItemStack(i, 1, 2));
	}
}
