package Solvelix.CC2.EntityTile.ChaosSpawner;

/**
 * Tile of the top layer. It extends Dummy1 so BlockChaosSpawnerDummy1's breakBlock cast holds for
 * both layers.
 */
public class TileEntityChaosSpawnerDummy2 extends TileEntityChaosSpawnerDummy1 {
}
