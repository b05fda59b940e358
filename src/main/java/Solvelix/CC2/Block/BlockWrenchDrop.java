/*
 * A block built from one fixed material and registered with ItemBlockWrenchDrop as its item class.
 * It returns false from func_149686_d and RenderReference.WrenchDrop from func_149645_b. Like
 * BlockCC2, it shares one client icon across all sides and metadata values.
 */
package Solvelix.CC2.Block;

import Solvelix.CC2.ItemBlock.ItemBlockWrenchDrop;
import Solvelix.CC2.Lib.Reference;
import Solvelix.CC2.Lib.RenderReference;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;

public class BlockWrenchDrop extends Block
{
	 @SideOnly(Side.CLIENT)
	 private IIcon icon;
	 
	 public BlockWrenchDrop(String name)
	 {
		 super(Material.field_151594_q);
		 this.func_149647_a(CreativeTabs.field_78027_g);
		 this.func_149647_a(Reference.tabCC2);
		 this.func_149663_c(name);
		 // This passes the item class to GameRegistry, so the block's item form is an
		 // ItemBlockWrenchDrop instance rather than a plain item.
		 GameRegistry.registerBlock(this, ItemBlockWrenchDrop.class, name);
	 }
    
    @Override
    public boolean func_149686_d(){
        return false;
    }
    
    @Override
    public int func_149645_b()
    {
        return RenderReference.WrenchDrop;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
       // The icon name is "CC2:" plus the text after the first "." of func_149739_a(). For
       // example, "tile.wrench" becomes "CC2:wrench".
       icon = iconRegister.func_94245_a("CC2" + ":" + this.func_149739_a().substring( this.func_149739_a().indexOf(".") + 1 ));
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metaData)
    {
       return this.icon;
    }
}
