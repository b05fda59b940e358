// Stand-in for FML: registers mod entities in EntityList as "<modid>.<name>".
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
	/**
	 * Ignores the id and tracking arguments, which FML stores for entity tracking.
	 */
	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (!EntityList.field_75626_c.containsKey(entityClass)) {
			String name = mod.getClass().getAnnotation(Mod.class).modid() + "." + entityName;
			EntityList.field_75626_c.put(entityClass, name);
			EntityList.field_75625_b.put(name, entityClass);
		}
	}
}
