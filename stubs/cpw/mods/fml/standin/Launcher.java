// Stand-in for FML: does Forge's part of starting one @Mod class on a side, then reports what it registered.
package cpw.mods.fml.standin;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class Launcher {
	/** The client's block and item texture maps, filled after loading. */
	public static TextureMap blockIcons, itemIcons;
	/** What the game itself had before the mod loaded, left out of the report. */
	private static int vanillaRecipes, vanillaKeys;
	private static final Set<Object> vanillaSmelting = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

	/** Arguments: side (client or server), the @Mod class. The configuration folder is run/config. */
	public static void main(String[] args) throws Exception {
		Side side = Side.valueOf(args[0].toUpperCase(Locale.ENGLISH));
		Object mod = load(side, new File("run/config"), args[1]);
		report(side, mod);
	}

	/** Loads the mod as Forge would on that side and returns its instance. */
	public static Object load(Side side, File configDir, String modClass) throws Exception {
		Bootstrap.func_151354_b();
		vanillaRecipes = CraftingManager.func_77594_a().func_77592_b().size();
		vanillaSmelting.addAll(FurnaceRecipes.func_77602_a().func_77599_b().keySet());
		if (side == Side.CLIENT) vanillaKeys = new Minecraft().field_71474_y.field_74324_K.length;

		Class<?> c = Class.forName(modClass);
		String modid = c.getAnnotation(Mod.class).modid();
		try (InputStream lang = c.getClassLoader().getResourceAsStream("assets/" + modid.toLowerCase(Locale.ENGLISH) + "/lang/en_US.lang")) {
			if (lang != null) StatCollector.load(lang);
		}
		Object mod = c.getDeclaredConstructor().newInstance();
		for (Field f : c.getDeclaredFields()) {
			f.setAccessible(true);
			Mod.Instance instance = f.getAnnotation(Mod.Instance.class);
			if (instance != null && (instance.value().isEmpty() || instance.value().equals(modid))) f.set(mod, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) f.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
		}

		GameRegistry.activeModId = modid;
		// Only these three lifecycle events reach the mod; FML also fires construction and
		// load-complete events.
		fire(mod, new FMLPreInitializationEvent(configDir));
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());
		GameRegistry.activeModId = null;

		if (side == Side.CLIENT) {
			blockIcons = new TextureMap(0, "textures/blocks");
			itemIcons = new TextureMap(1, "textures/items");
			blockIcons.func_110573_f();
			itemIcons.func_110573_f();
		}
		return mod;
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method m : mod.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
				m.setAccessible(true);
				m.invoke(mod, event);
			}
		}
	}

	private static void report(Side side, Object mod) {
		String modid = mod.getClass().getAnnotation(Mod.class).modid();
		System.out.println("Loaded " + mod.getClass().getName() + " (" + modid + ") on the " + side.name().toLowerCase(Locale.ENGLISH) + " side");
		registry("items", Item.field_150901_e, modid);
		registry("blocks", Block.field_149771_c, modid);

		List<?> recipes = CraftingManager.func_77594_a().func_77592_b();
		section("recipes", recipes.size() - vanillaRecipes);
		for (Object r : recipes.subList(vanillaRecipes, recipes.size())) {
			System.out.println("  " + r.getClass().getSimpleName() + " -> " + stack(((IRecipe) r).func_77571_b()));
		}
		Map<?, ?> smelting = FurnaceRecipes.func_77602_a().func_77599_b();
		section("smelting", smelting.size() - vanillaSmelting.size());
		for (Map.Entry<?, ?> e : smelting.entrySet()) {
			if (!vanillaSmelting.contains(e.getKey())) System.out.println("  " + stack((ItemStack) e.getKey()) + " -> " + stack((ItemStack) e.getValue()));
		}

		Map<String, String> lines = new TreeMap<String, String>();
		for (Map.Entry<?, ?> e : ((Map<?, ?>) TileEntity.field_145853_j).entrySet()) {
			if (!((Class<?>) e.getKey()).getName().startsWith("net.minecraft.")) lines.put((String) e.getValue(), ((Class<?>) e.getKey()).getName());
		}
		lines("tile entities", lines);
		for (Map.Entry<?, ?> e : ((Map<?, ?>) EntityList.field_75625_b).entrySet()) {
			if (((String) e.getKey()).startsWith(modid + ".")) lines.put((String) e.getKey(), ((Class<?>) e.getValue()).getName());
		}
		lines("entities", lines);
		listeners("event handlers (Forge bus)", MinecraftForge.EVENT_BUS);
		listeners("event handlers (FML bus)", FMLCommonHandler.instance().bus());
		Object gui = NetworkRegistry.INSTANCE.guiHandler(mod);
		section("GUI handler", gui == null ? 0 : 1);
		if (gui != null) System.out.println("  " + gui.getClass().getName());
		if (side == Side.SERVER) return;

		KeyBinding[] keys = Minecraft.func_71410_x().field_71474_y.field_74324_K;
		for (KeyBinding k : Arrays.copyOfRange(keys, vanillaKeys, keys.length)) lines.put(k.func_151464_g(), "key code " + k.func_151463_i());
		lines("key bindings", lines);
		for (Map.Entry<? extends Class<?>, ?> e : RenderingRegistry.entityRenderers.entrySet()) lines.put("entity " + e.getKey().getName(), e.getValue().getClass().getName());
		for (Map.Entry<Integer, ?> e : RenderingRegistry.blockRenderers.entrySet()) lines.put("block render type " + e.getKey(), e.getValue().getClass().getName());
		for (Map.Entry<Item, ?> e : MinecraftForgeClient.customItemRenderers.entrySet()) lines.put("item " + Item.field_150901_e.func_148750_c(e.getKey()), e.getValue().getClass().getName());
		lines("renderers", lines);
		icons("block icons", blockIcons, modid);
		icons("item icons", itemIcons, modid);
	}

	private static void section(String title, int count) {
		System.out.println(title + ": " + count);
	}

	private static void lines(String title, Map<String, String> lines) {
		section(title, lines.size());
		for (Map.Entry<String, String> e : lines.entrySet()) System.out.println("  " + e.getKey() + " -> " + e.getValue());
		lines.clear();
	}

	private static void registry(String title, RegistryNamespaced registry, String modid) {
		Map<String, String> lines = new TreeMap<String, String>();
		for (Object o : registry) {
			String name = registry.func_148750_c(o);
			if (name.startsWith(modid + ":")) lines.put(name, "id " + registry.func_148757_b(o));
		}
		lines(title, lines);
	}

	private static void listeners(String title, EventBus bus) {
		section(title, bus.listeners().size());
		for (Object o : bus.listeners()) System.out.println("  " + o.getClass().getName());
	}

	private static void icons(String title, TextureMap map, String modid) {
		String domain = modid.toLowerCase(Locale.ENGLISH);
		List<String> missing = map.missing(domain);
		int count = 0;
		for (String name : map.field_110574_e.keySet()) {
			if (name.toLowerCase(Locale.ENGLISH).startsWith(domain + ":")) count++;
		}
		System.out.println(title + ": " + count + ", missing: " + missing.size());
		for (String name : map.field_110574_e.keySet()) {
			if (name.toLowerCase(Locale.ENGLISH).startsWith(domain + ":")) System.out.println("  " + name + (missing.contains(name) ? "  MISSING" : ""));
		}
	}

	private static String stack(ItemStack s) {
		return s == null ? "nothing" : s.field_77994_a + " x " + Item.field_150901_e.func_148750_c(s.func_77973_b()) + "@" + s.func_77960_j();
	}
}
