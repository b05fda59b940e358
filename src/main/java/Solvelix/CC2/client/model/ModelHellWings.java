/*
 * Client-only model holding one part, wings, created in the full constructor. The shorter
 * constructors chain to it, filling in size 0, yOffset 0, width 64 and height 32. renderCloak
 * draws only that part.
 */
package Solvelix.CC2.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.player.EntityPlayer;

@SideOnly(Side.CLIENT)
public class ModelHellWings extends ModelBase {

    public ModelRenderer wings;

    public ModelHellWings(EntityPlayer player){
        this(player, 0.0F);
    }

    public ModelHellWings(EntityPlayer player, float size){
        this(player, size, 0.0F, 64, 32);
    }

    public ModelHellWings(EntityPlayer player, float size, float yOffset, int width, int height) {
        field_78090_t = width;
        field_78089_u = height;

        this.wings = new ModelRenderer(this, 0, 0);
        wings.func_78790_a(-5.0F, 0.0F, -1.0F, 10, 16, 1, size);
    }

    /**
     * Renders only the wings part and passes the scale straight through.
     */
    public void renderCloak(float scale){
        wings.func_78785_a(scale);
    }
}
