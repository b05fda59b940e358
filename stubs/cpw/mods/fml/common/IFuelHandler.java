// Stand-in for Forge/FML: gives burn times for fuels the furnace does not know.
package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler {
	int getBurnTime(ItemStack fuel);
}
