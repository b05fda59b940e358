/*
 * Toggles a mount for the server-side player. When the player rides nothing, an EntityMount is
 * built from the EntityCoin_INFO tag on the upgrade in the extra inventory's mount slot, placed at
 * the player's position and facing, tamed to the player, spawned, and ridden. When the player
 * already rides an EntityMount, that mount is removed and the riding link is cleared. Riding
 * anything else does nothing.
 */
package Solvelix.CC2.Event.Key;

import Solvelix.CC2.Entity.mob.EntityMount;
import Solvelix.CC2.Inventory.InventoryPlayerExtra;
import Solvelix.CC2.Lib.ItemReference;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Mount {

	public static void init(Minecraft c, World wc, EntityPlayer pc, MinecraftServer s, World ws, EntityPlayer ps) {
		if(ps.field_70154_o == null){
			InventoryPlayerExtra inv = new InventoryPlayerExtra(ps);

			ItemStack is = inv.mainInventoryExtra[ItemReference.MountUpgradeSlot];

			// Needs a MountUpgrade whose tag compound holds the stored mount in the upgrade slot.
			if(is != null && is.func_77973_b()==ItemReference.MountUpgrade && is.field_77990_d != null && is.field_77990_d.func_74764_b("EntityCoin_INFO")){
				NBTTagCompound nbt = (NBTTagCompound) is.field_77990_d.func_74781_a("EntityCoin_INFO");

				// The upgrade stack is left unchanged, so the same stored mount can be summoned
				// again after it is dismissed.
				EntityMount en = new EntityMount(ws);

				en.func_70020_e(nbt);

				en.func_70012_b(ps.field_70165_t, ps.field_70163_u, ps.field_70161_v, ps.field_70177_z, ps.field_70125_A);

				en.setTamedBy(ps);

				ws.func_72838_d(en);

				ps.func_70078_a(en);
			}
		} else if(ps.field_70154_o instanceof EntityMount){
			Entity en = ps.field_70154_o;

			en.func_70106_y();

			ps.field_70154_o = null;
		}
	}
}
