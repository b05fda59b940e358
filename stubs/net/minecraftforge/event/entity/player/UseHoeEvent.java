// Stand-in for Forge: a hoe is used on a block (cancel: nothing happens; ALLOW: a handler tilled it).
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@Cancelable
@Event.HasResult
public class UseHoeEvent extends PlayerEvent {
	public final ItemStack current;
	public final World world;
	public final int x, y, z;

	public UseHoeEvent(EntityPlayer player, ItemStack current, World world, int x, int y, int z) {
		super(player);
		this.current = current;
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
