/*
 * Tile of the layer 2 part; it only extends Dummy1.
 */
package Solvelix.CC2.EntityTile.InfusionAltar;

public class TileEntityInfusionAltarDummy3 extends TileEntityInfusionAltarDummy1 {
}
