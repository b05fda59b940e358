// Stand-in for FML: opens a mod GUI through its IGuiHandler (no packets).
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler {
	public static void openGui(EntityPlayer entityPlayer, Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandler(mod);
		if (world.field_72995_K) {
			Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, entityPlayer, world, x, y, z));
		} else {
			Object container = handler.getServerGuiElement(modGuiId, entityPlayer, world, x, y, z);
			if (container != null) {
				// Unlike FML, this sets no window id and sends no packet telling the client to
				// open the screen.
				entityPlayer.field_71070_bA = (Container) container;
			}
		}
	}
}
