// Stand-in for Forge/FML: registers blocks, items, tile entities, recipes, smelting, fuel handlers and world generators.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.IWorldGenerator;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry {
	/** Stand-in: the id of the mod being loaded (set by the launcher); names are prefixed with it. */
	public static String activeModId;
	private static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
	/** Kept sorted by weight. */
	private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	private static final List<Integer> generatorWeights = new ArrayList<Integer>();

	private static String name(String name) {
		String full = (activeModId == null ? "minecraft" : activeModId) + ":" + name;
		if (Block.field_149771_c.func_148741_d(full) || Item.field_150901_e.func_148741_d(full)) throw new IllegalArgumentException("The name " + full + " is already registered");
		return full;
	}

	/** The lowest id from min on that no block and no item holds (blocks after vanilla's 0-175; items from 4096). */
	private static int freeId(int min) {
		int id = min;
		while (Block.field_149771_c.func_148753_b(id) || Item.field_150901_e.func_148753_b(id)) id++;
		return id;
	}

	public static void registerItem(Item item, String name) { Item.field_150901_e.func_148756_a(freeId(4096), name(name), item); }
	public static Block registerBlock(Block block, String name) { return registerBlock(block, ItemBlock.class, name); }

	/** The block and its item (made through the item class's (Block) constructor) share one id. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name) {
		String full = name(name);
		int id = freeId(176);
		Block.field_149771_c.func_148756_a(id, full, block);
		if (itemclass != null) {
			try { Item.field_150901_e.func_148756_a(id, full, itemclass.getConstructor(Block.class).newInstance(block)); }
			catch (ReflectiveOperationException e) { throw new RuntimeException("Could not make the item for block " + full, e); }
		}
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String id) { TileEntity.func_145826_a(type, id); }
	public static void addRecipe(ItemStack output, Object... params) { CraftingManager.func_77594_a().func_92103_a(output, params); }

	public static void addSmelting(Block input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().func_151393_a(input, output, xp);
	}

	public static void registerFuelHandler(IFuelHandler handler) { fuelHandlers.add(handler); }

	/** The largest burn time any fuel handler gives. */
	public static int getFuelValue(ItemStack stack) {
		int value = 0;
		for (IFuelHandler handler : fuelHandlers) value = Math.max(value, handler.getBurnTime(stack));
		return value;
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
		int i = 0;
		while (i < generatorWeights.size() && generatorWeights.get(i) <= weight) i++;
		worldGenerators.add(i, generator);
		generatorWeights.add(i, weight);
	}

	/** Runs every generator on the chunk, each with a Random seeded from the world seed and the chunk position. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		long chunkSeed = world.func_72905_C() ^ ((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL);
		for (IWorldGenerator generator : worldGenerators) generator.generate(new Random(chunkSeed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
	}
}
