/*
 * Draws the client screen for the chaos spawner, building its own ContainerChaosSpawner over the
 * player inventory and the core tile. Each frame it draws the title centred at the top, the
 * background texture centred on screen, a flame while the tile is burning, and a progress arrow
 * scaled from the tile's synchronised cook progress.
 */
package Solvelix.CC2.EntityTile.ChaosSpawner;

import Solvelix.CC2.Lib.Reference;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiChaosSpawner extends GuiContainer {
    private TileEntityChaosSpawnerCore tileEntity;
    private static final ResourceLocation gui = new ResourceLocation("CC2:" + Reference.ChaosSpawnerGUI);

    public GuiChaosSpawner(InventoryPlayer playerInventory, TileEntityChaosSpawnerCore tileEntity) {
        super(new ContainerChaosSpawner(playerInventory, tileEntity));
        this.tileEntity = tileEntity;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String invTitle = Reference.ChaosSpawnerNAME;
        // The title's x is half the GUI width minus half the text width, which centres it, at y 6
        // in a fixed colour.
        this.field_146289_q.func_78276_b(invTitle, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(invTitle) / 2, 6, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Resets the GL colour to opaque white so the texture is drawn without a tint left over
        // from earlier drawing.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(gui);
        // These offsets centre the background on screen and serve as the origin for every overlay
        // drawn below.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        int scaled;
        if (tileEntity.isBurning()) {
            // The flame is at most 12 px and grows upward: scaled = 5 draws from y+51 with height
            // 7, texture v = 7.
            scaled = tileEntity.getBurnTimeRemainingScaled(12);
            this.func_73729_b(x + 71, y + 44 + 12 - scaled, 176, 12 - scaled, 14, scaled + 2);
        }
        // Cook progress is drawn on every frame, even when the tile is not burning.
        scaled = tileEntity.getCookProgressScaled(24);
        // The arrow width is scaled + 1, so 1 to 25 px from empty to full.
        this.func_73729_b(x + 67, y + 25, 176, 14, scaled + 1, 16);
    }
}
