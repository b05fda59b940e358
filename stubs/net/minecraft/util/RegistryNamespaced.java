// Stand-in for Minecraft 1.7.10: a registry by name ("minecraft:stone") and by numeric id.
package net.minecraft.util;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RegistryNamespaced implements Iterable {
	protected final Map<String, Object> byName = new HashMap<String, Object>();
	private final Map<Object, String> names = new IdentityHashMap<Object, String>();
	private final TreeMap<Integer, Object> byId = new TreeMap<Integer, Object>();
	private final Map<Object, Integer> ids = new IdentityHashMap<Object, Integer>();

	private static String ensureNamespaced(String name) { return name.indexOf(':') == -1 ? "minecraft:" + name : name; }

	public void func_148756_a(int id, String name, Object o) {
		name = ensureNamespaced(name);
		this.byName.put(name, o);
		this.names.put(o, name);
		this.byId.put(id, o);
		this.ids.put(o, id);
	}

	public Object func_82594_a(String name) { return this.byName.get(ensureNamespaced(name)); }
	public Object func_148754_a(int id) { return this.byId.get(id); }

	public int func_148757_b(Object o) {
		Integer id = this.ids.get(o);
		return id == null ? -1 : id;
	}

	public String func_148750_c(Object o) { return this.names.get(o); }
	public boolean func_148741_d(String name) { return this.byName.containsKey(ensureNamespaced(name)); }
	public boolean func_148753_b(int id) { return this.byId.containsKey(id); }
	public Iterator iterator() { return this.byId.values().iterator(); }
}
