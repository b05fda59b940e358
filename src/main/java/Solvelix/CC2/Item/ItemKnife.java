package Solvelix.CC2.Item;

import Solvelix.CC2.Main.ItemMain;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Registered as name plus number, for example "Knife3", since all knives share one name. Every
 * hit has a chance of number in 10 to drop one BioScrap at the target, the only source of
 * BioScrap.
 */
public class ItemKnife extends ItemCC2 {
	protected final int number;
	
	public ItemKnife(String name, int number) {
		super(name + number);
		this.number = number;
		func_77625_d(1);
	}
	
	@Override
	public boolean func_77644_a(ItemStack is, EntityLivingBase target, EntityLivingBase attacker) {
		World world = target.field_70170_p;
		// Drops only on the server, so the client never sees a copy of its own.
		if (!world.field_72995_K && world.field_73012_v.nextInt(10) < number) {
			world.func_72838_d(new EntityItem(world, target.field_70165_t, target.field_70163_u, target.field_70161_v, new ItemStack(ItemMain.BioScrap)));
		}
		return true;
	}
}
