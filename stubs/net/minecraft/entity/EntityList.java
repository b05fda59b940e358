// Stand-in for Minecraft 1.7.10: entity classes by name (vanilla: Item, Arrow, Pig, EntityHorse; mods via EntityRegistry).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

public class EntityList {
	/**
	 * Only four vanilla names are registered, so any other vanilla name gives null here, unlike
	 * the game, which maps every vanilla entity.
	 */
	public static Map field_75625_b = new HashMap();
	public static Map field_75626_c = new HashMap();

	static {
		func_75618_a(EntityItem.class, "Item");
		func_75618_a(EntityArrow.class, "Arrow");
		func_75618_a(EntityPig.class, "Pig");
		func_75618_a(EntityHorse.class, "EntityHorse");
	}

	private static void func_75618_a(Class<? extends Entity> cls, String name) {
		field_75625_b.put(name, cls);
		field_75626_c.put(cls, name);
	}

	/** createEntityByName: null when the name is unknown. */
	public static Entity func_75620_a(String name, World world) {
		Class<?> cls = (Class<?>) field_75625_b.get(name);
		if (cls == null) return null;
		try {
			return (Entity) cls.getConstructor(World.class).newInstance(world);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String func_75621_b(Entity entity) {
		return (String) field_75626_c.get(entity.getClass());
	}
}
