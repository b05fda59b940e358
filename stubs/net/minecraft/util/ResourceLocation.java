// Stand-in for Minecraft 1.7.10: a "domain:path" resource name.
package net.minecraft.util;

public class ResourceLocation {
	private final String resourceDomain;
	private final String resourcePath;

	public ResourceLocation(String name) {
		int i = name.indexOf(':');
		this.resourceDomain = (i > 1 ? name.substring(0, i) : "minecraft").toLowerCase();
		this.resourcePath = i >= 0 ? name.substring(i + 1) : name;
	}

	public String toString() { return this.resourceDomain + ":" + this.resourcePath; }
	public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }
}
