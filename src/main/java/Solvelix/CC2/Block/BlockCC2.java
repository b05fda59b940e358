/*
 * A block base class that sets itself up and registers itself with GameRegistry under the given
 * name as it is constructed. On the client it keeps a single icon, which it returns for every side
 * and metadata value.
 */
package Solvelix.CC2.Block;

import Solvelix.CC2.Lib.Reference;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

public class BlockCC2 extends Block
{
	 @SideOnly(Side.CLIENT)
	 private IIcon icon;
	 
	 /**
	  * Hardness() and Resistance() are overridable and are called while the superclass is being
	  * built. A subclass override therefore runs before that subclass's own field initializers,
	  * and must not depend on them.
	  */
	 public BlockCC2(Material Mat, String name)
	 {
		 super(Mat);
		 this.func_149647_a(CreativeTabs.field_78027_g);
		 this.func_149647_a(Reference.tabCC2);
		 
		 this.func_149711_c(Hardness());
		 this.func_149752_b(Resistance());
		 this.func_149663_c(name);
		 GameRegistry.registerBlock(this, name);
	 }
    
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
       // The icon name is "CC2:" plus everything after the first "." in func_149739_a(). For
       // example, "tile.ore" becomes "CC2:ore". With no "." present, indexOf gives -1,
       // substring(0) keeps the whole string, and the result is "CC2:ore".
       icon = iconRegister.func_94245_a("CC2" + ":" + this.func_149739_a().substring( this.func_149739_a().indexOf(".") + 1 ));
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metaData)
    {
       return this.icon;
    }
    
    /**
     * The result depends only on this block, whatever meta, random or fortune value is passed.
     */
    @Override
    public Item func_149650_a(int meta, Random random, int fortune)
    {
    	return Item.func_150898_a(this);
    }
    
    public boolean CanDestroy()
    {
    	return false;
    }
   
    public float Hardness()
    {
		return 5.0F;
    }
    
    public float Resistance()
    {
		return 1000.0F;
    }
}
