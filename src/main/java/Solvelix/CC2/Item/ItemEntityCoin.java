/*
 * Defines a single-stack item that, when used on a block face on the server, spawns an entity
 * saved in its tags: EntityCoin_NAME selects the entity type and the EntityCoin_INFO compound
 * supplies the entity's data. The tooltip, display name and glow read the same tag compound.
 */
package Solvelix.CC2.Item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemEntityCoin extends ItemCC2{

	public ItemEntityCoin(String name) {
		super(name);
		func_77625_d(1);
	}
	
    @Override
	public boolean func_77648_a(ItemStack is, EntityPlayer p, World w, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
  	  if (!w.field_72995_K)
  	  {
  		// Moves the target one block off the clicked face: sides 0–5 map to -y, +y, -z, +z, -x,
  		// +x, e.g. clicking the top (side 1) of a block at y=64 targets y=65.
  		if (side == 0)
  		{
  			--y;
  		}
  		if (side == 1)
  		{
  			++y;
  		}
  		if (side == 2)
  		{
  			--z;
  		}
  		if (side == 3)
  		{
  			++z;
  		}
  		if (side == 4)
  		{
  			--x;
  		}
  		if (side == 5)
  		{
  			++x;
  		}
  		
  		
  	    // The target position must pass w.func_147437_c, or the coin is not used up.
  	    if (!w.func_147437_c(x, y, z))
  	    {
  	  	    return false;
  	    }
  	    else
  	    {
			NBTTagCompound nbt = is.field_77990_d;
			if(nbt != null)
			{
				NBTTagCompound nbt1 = (NBTTagCompound) nbt.func_74781_a("EntityCoin_INFO");
				String name = nbt.func_74779_i("EntityCoin_NAME");
				// A coin with no tags, or with no EntityCoin_INFO, skips spawning and is still
				// used up below.
				if(nbt1 != null)
				{
	  	  	        // Any failure creating or loading the entity is printed, and the coin is kept.
	  	  	        try
	  	  	        {
	                    Entity entity = EntityList.func_75620_a(name, w);
	                    entity.func_70020_e(nbt1);
                        // Places the entity at the horizontal center of the target block, at its
                        // lower edge, with zero yaw and pitch.
                        entity.func_70012_b(x + 0.5D, y, z + 0.5D, 0, 0);
                        w.func_72838_d(entity);
	  	  	        }
	  	  	        catch (Exception exception)
	  	  	        {
	  	  	            exception.printStackTrace();
	  	  	            return false;
	  	  	        }
			   }
			}
  		    // The coin is used up after a spawn and also when there was nothing to spawn.
  		    is.field_77994_a--;
  		    return true;
  	    }
  	  }
  	  return false;
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack is, EntityPlayer ep, List l, boolean b)
	{
		NBTTagCompound nbt = is.field_77990_d;
		if(nbt != null)
		{
			if(nbt.func_74764_b("EntityCoin_INFO"))
			{
				// When tags exist the ID line is always added, and the True line only when
				// EntityCoin_INFO is present.
				l.add("Contains Entity: True");
			}
			l.add("ID: " + nbt.func_74762_e("EntityCoin_ID"));
		}
		else
		{
			 l.add("Contains Entity: False");
		}
	}
	
	@Override
	public String func_77653_i(ItemStack is)
    {
		NBTTagCompound nbtb = is.field_77990_d;
		if(nbtb != null)
		{
			String name = nbtb.func_74779_i("EntityCoin_NAME");
			// An empty stored name falls back to the localized item name.
			if(!name.isEmpty())
			{
				return name;
			}
		} 
		return ("" + StatCollector.func_74838_a(this.func_77657_g(is) + ".name")).trim();
    }

	@SideOnly(Side.CLIENT)
    @Override
    public boolean func_77636_d(ItemStack is)
    {
        // Any tag compound makes the coin glow, whether or not it holds an entity.
        if(is.field_77990_d != null)
        {
        	return true;
        }
        return false;
    }

}
