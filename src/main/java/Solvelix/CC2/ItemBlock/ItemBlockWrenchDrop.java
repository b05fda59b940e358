/*
 * Places a block that the wrench picked up back into the world. Placement steps one block out from
 * the clicked face and needs air there. It sets the saved block and metadata, runs the block's
 * placement hook with a fresh stack of that block, and loads the saved tile entity data into the
 * new tile entity. The tooltip and display name read the same WrenchDrop_ keys.
 */
package Solvelix.CC2.ItemBlock;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ItemBlockWrenchDrop extends ItemBlockCC2 {
	public ItemBlockWrenchDrop(Block block) {
		super(block);
		func_77625_d(1);
	}
	
	@SideOnly(Side.CLIENT)
    public int func_94901_k()
    {
        return 0;
    }
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
			float hitX, float hitY, float hitZ) {
		
		// Sides 0 to 5 step down, up, -z, +z, -x and +x; clicking the top (side 1) of a block at y
		// 64 targets y 65.
		if (side == 0) y-=1;
		if (side == 1) y+=1;
		if (side == 2) z-=1;
		if (side == 3) z+=1;
		if (side == 4) x-=1;
		if (side == 5) x+=1;
		
		if (world.func_147437_c(x,y,z)){
			NBTTagCompound nbtcompound = stack.field_77990_d;
			
			if (nbtcompound != null) {
				NBTTagCompound teinfo = (NBTTagCompound) nbtcompound.func_74781_a("WrenchDrop_INFO");
				
				if (teinfo != null) {
					// The saved coordinates are replaced with the target position, so the loaded
					// tile entity takes the new spot instead of the one it was picked up from.
					teinfo.func_74768_a("x", x);
					teinfo.func_74768_a("y", y);
					teinfo.func_74768_a("z", z);
					world.func_147465_d(x, y, z, Block.func_149729_e(nbtcompound.func_74762_e("WrenchDrop_ID")), nbtcompound.func_74762_e("WrenchDrop_META"), 3);
					Block.func_149729_e(nbtcompound.func_74762_e("WrenchDrop_ID")).func_149689_a(world, x, y, z, player, new ItemStack(Block.func_149729_e(nbtcompound.func_74762_e("WrenchDrop_ID")),1,nbtcompound.func_74762_e("WrenchDrop_META")));
					TileEntity te = world.func_147438_o(x,y,z);
					if(te != null)
						te.func_145839_a(teinfo);
				}
			}
			// The stack shrinks by one whenever the target is air, even without stored data; a
			// non-air target returns false and keeps the item.
			stack.field_77994_a--;
			return true;
		}
		
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    @SuppressWarnings({"rawtypes", "unchecked"})
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
		NBTTagCompound nbtcompound = stack.field_77990_d;
		
		if (nbtcompound != null) {
			if (nbtcompound != null) {
				tooltip.add("Contains Entity: True");
				if (nbtcompound.func_74764_b("WrenchDrop_SPAWNING")) {
					tooltip.add("MobSpawning: " + nbtcompound.func_74779_i("WrenchDrop_SPAWNING"));
				}
			}
			tooltip.add("ID: " + nbtcompound.func_74762_e("WrenchDrop_ID") + ":" +nbtcompound.func_74762_e("WrenchDrop_META"));
		}else{
			tooltip.add("Contains Entity: False");
		}
    }
	
	@Override
	public String func_77653_i(ItemStack stack)
	{
		NBTTagCompound nbtcompound = stack.field_77990_d;
		if (nbtcompound != null) {
			String name = nbtcompound.func_74779_i("WrenchDrop_NAME");
				if (nbtcompound.func_74764_b("WrenchDrop_SPAWNING")) {
					name = nbtcompound.func_74779_i("WrenchDrop_SPAWNING") + " Spawner";
				}
				if (name != null) {
					return name;
				}
			}
        // Stacks without a tag are named "No Block".
        return "No Block";
	}
}
