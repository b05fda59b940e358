package Solvelix.CC2.Tools;

import Solvelix.CC2.Item.ItemCC2;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class UltiRapier extends ItemCC2 {
	public UltiRapier(String name) {
		super(name);
		func_77625_d(1);
	}
	
	@Override
	public boolean func_77644_a(ItemStack is, EntityLivingBase target, EntityLivingBase attacker) {
		// Deals 10 on top of the attack, as ToolSword does; the attacker must be a player, or
		// this cast throws.
		target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker), 10.0F);
		return true;
	}
}
