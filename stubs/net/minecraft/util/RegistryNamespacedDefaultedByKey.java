// Stand-in for Minecraft 1.7.10: a registry that answers unknown names and ids with a default ("air").
package net.minecraft.util;

public class RegistryNamespacedDefaultedByKey extends RegistryNamespaced {
	private final String defaultKey;

	public RegistryNamespacedDefaultedByKey(String defaultKey) { this.defaultKey = defaultKey; }

	public Object func_82594_a(String name) {
		Object o = super.func_82594_a(name);
		return o == null ? super.func_82594_a(this.defaultKey) : o;
	}

	public Object func_148754_a(int id) {
		Object o = super.func_148754_a(id);
		return o == null ? super.func_82594_a(this.defaultKey) : o;
	}
}
