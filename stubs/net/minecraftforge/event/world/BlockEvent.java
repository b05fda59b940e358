// Stand-in for Forge: block events (harvest drops).
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Only the harvest-drops event is defined here, whereas Forge's BlockEvent also has break and
 * place events nested in it.
 */
public class BlockEvent extends Event {
	public final int x, y, z;
	public final World world;
	public final Block block;
	public final int blockMetadata;

	public BlockEvent(int x, int y, int z, World world, Block block, int blockMetadata) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.world = world;
		this.block = block;
		this.blockMetadata = blockMetadata;
	}

	public static class HarvestDropsEvent extends BlockEvent {
		public final int fortuneLevel;
		public final ArrayList<ItemStack> drops;
		public final boolean isSilkTouching;
		public float dropChance;
		public final EntityPlayer harvester;

		public HarvestDropsEvent(int x, int y, int z, World world, Block block, int blockMetadata, int fortuneLevel, float dropChance, ArrayList<ItemStack> drops, EntityPlayer harvester, boolean isSilkTouching) {
			super(x, y, z, world, block, blockMetadata);
			this.fortuneLevel = fortuneLevel;
			this.dropChance = dropChance;
			this.drops = drops;
			this.isSilkTouching = isSilkTouching;
			this.harvester = harvester;
		}
	}
}
