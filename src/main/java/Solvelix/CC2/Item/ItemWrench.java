/*
 * Lets a player pick up placed blocks that have tile entities, and living entities other than
 * players and EntityMount, as items that hold their saved data. Using the wrench on a block saves
 * the block's id, metadata, display name and tile entity data into a WrenchDrop item. On the
 * server, when tile drops are enabled, that item is spawned, and then the block is cleared. Using
 * it on an entity saves the entity into an EntityCoin and removes the entity. ItemBlockWrenchDrop
 * reads the block data back to place the block again.
 */
package Solvelix.CC2.Item;

import Solvelix.CC2.Entity.mob.EntityMount;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

public class ItemWrench extends ItemCC2 {
	public ItemWrench(String name) {
		super(name);
		func_77625_d(1);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    @SuppressWarnings({"rawtypes", "unchecked"})
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
		tooltip.add("Can Pick Up A TileEntity");
    }
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		Block block = world.func_147439_a(x, y, z);
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		
		// Blocks without a tile entity are left alone; the method returns false in every case.
		if (tileEntity != null){
			Item item = Item.func_150898_a(block);
			ItemStack drop = new ItemStack(BlockMain.WrenchDrop,1,0);
			
			NBTTagCompound nbtcompound = new NBTTagCompound();
			// The drop is written to a compound, the custom data goes under its "tag" key, and the
			// compound is read back into the drop, so the WrenchDrop_ keys become the stack's own
			// tag.
			drop.func_77955_b(nbtcompound);
			
			NBTTagCompound teinfo = new NBTTagCompound();
			tileEntity.func_145841_b(teinfo);
			
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("WrenchDrop_ID", Block.func_149682_b(block));
			tag.func_74768_a("WrenchDrop_META", world.func_72805_g(x, y, z));
			// A block with no item form (a wall sign, a skull) is named by the block itself.
			tag.func_74778_a("WrenchDrop_NAME", item == null ? block.func_149732_F() : item.func_77653_i(new ItemStack(block, 1, world.func_72805_g(x, y, z))));
			tag.func_74782_a("WrenchDrop_INFO", teinfo);
			
			if (block == Blocks.field_150474_ac){
				// For a mob spawner, the string from its spawner logic is also saved; the drop's
				// display name then becomes that string plus " Spawner".
				tag.func_74778_a("WrenchDrop_SPAWNING", ((TileEntityMobSpawner)world.func_147438_o(x, y, z)).func_145881_a().func_98276_e());
			}
			
			nbtcompound.func_74782_a("tag", tag);
			
			drop.func_77963_c(nbtcompound);
			
			if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops")) {
	            final float factor = 0.7F;
	            // Each offset is nextFloat() * 0.7 + 0.15, so the item lands between 0.15 and 0.85
	            // into the block; a roll of 0.5 gives 0.5, the centre.
	            final double x1 = world.field_73012_v.nextFloat() * factor + (1.0F - factor) * 0.5D;
	            final double y1 = world.field_73012_v.nextFloat() * factor + (1.0F - factor) * 0.5D;
	            final double z1 = world.field_73012_v.nextFloat() * factor + (1.0F - factor) * 0.5D;

	            final EntityItem entityitem = new EntityItem(world,x + x1, y + y1, z + z1, drop);

	            entityitem.field_145804_b = 10;
	            world.func_72838_d(entityitem);
	        }
			
			// The tile entity and then the block are removed on both sides, whether or not a drop
			// was spawned; their data was already copied into the drop.
			world.func_147475_p(x, y, z);
			world.func_147468_f(x, y, z);
		}
		return false;
	}
	
	@Override
	public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase entity) {
		// Players and EntityMount instances are refused and stay in the world.
		if (entity instanceof EntityPlayer || entity instanceof EntityMount)
			return false;
		
		ItemStack drop = new ItemStack(ItemMain.EntityCoin,1,0);
		
		NBTTagCompound nbt = new NBTTagCompound();
		
		nbt.func_74768_a("EntityCoin_ID", entity.func_145782_y());
		nbt.func_74778_a("EntityCoin_NAME", EntityList.func_75621_b(entity));
		nbt.func_74757_a("EntityCoin_ISHORSE", entity instanceof EntityHorse);
		
		NBTTagCompound info = new NBTTagCompound();
		entity.func_70014_b(info);
		nbt.func_74782_a("EntityCoin_INFO", info);
		
		// Unlike the block path, the compound is set directly as the stack's tag, so the
		// EntityCoin_ keys sit at its top level.
		drop.field_77990_d=nbt;
		
		if (!player.func_130014_f_().field_72995_K && player.func_130014_f_().func_82736_K().func_82766_b("doTileDrops")) {
            final float factor = 0.7F;
            final double x1 = player.func_130014_f_().field_73012_v.nextFloat() * factor + (1.0F - factor) * 0.5D;
            final double y1 = player.func_130014_f_().field_73012_v.nextFloat() * factor + (1.0F - factor) * 0.5D;
            final double z1 = player.func_130014_f_().field_73012_v.nextFloat() * factor + (1.0F - factor) * 0.5D;
            final EntityItem entityitem = new EntityItem(player.func_130014_f_(),entity.field_70165_t + x1, entity.field_70163_u + y1, entity.field_70161_v + z1, drop);
            entityitem.field_145804_b = 10;
            player.func_130014_f_().func_72838_d(entityitem);
        }
		// The entity is removed even when no coin was spawned; returning true marks the
		// interaction as handled.
		entity.func_70106_y();
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77662_d() {
		return true;
	}
}
