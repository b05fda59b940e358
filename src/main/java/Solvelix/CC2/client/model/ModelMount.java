package Solvelix.CC2.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelHorse;

/**
 * The mount uses the game's horse model.
 */
@SideOnly(Side.CLIENT)
public class ModelMount extends ModelHorse {
}
