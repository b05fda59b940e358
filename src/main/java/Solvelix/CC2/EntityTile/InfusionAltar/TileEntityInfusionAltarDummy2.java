/*
 * Tile of the layer 1 part; it only extends Dummy1.
 */
package Solvelix.CC2.EntityTile.InfusionAltar;

public class TileEntityInfusionAltarDummy2 extends TileEntityInfusionAltarDummy1 {
}
