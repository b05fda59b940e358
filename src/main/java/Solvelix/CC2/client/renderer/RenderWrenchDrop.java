/*
 * Item renderer that draws a stack as a block stored in its NBT. handleRenderType accepts a stack
 * only when its tag holds both WrenchDrop_ID and WrenchDrop_META. renderItem then looks the block
 * up by that numeric id and renders it with that metadata through the RenderBlocks passed as the
 * first data argument.
 */
package Solvelix.CC2.client.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws a Drop stack as the block it carries. A stack without WrenchDrop_ID and WrenchDrop_META
 * keeps its own icon.
 */
@SideOnly(Side.CLIENT)
public class RenderWrenchDrop implements IItemRenderer {
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		NBTTagCompound tag = item.field_77990_d;
		return tag != null && tag.func_74764_b("WrenchDrop_ID") && tag.func_74764_b("WrenchDrop_META");
	}
	
	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return true;
	}
	
	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		// Forge calls renderItem only after handleRenderType returned true, so here the tag and
		// both keys are present.
		NBTTagCompound tag = item.field_77990_d;
		((RenderBlocks) data[0]).func_147800_a(Block.func_149729_e(tag.func_74762_e("WrenchDrop_ID")), tag.func_74762_e("WrenchDrop_META"), 1.0F);
	}
}
