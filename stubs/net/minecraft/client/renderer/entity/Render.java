// Stand-in for Minecraft 1.7.10: base of entity renderers (drawing left out).
package net.minecraft.client.renderer.entity;

public abstract class Render {
	protected float field_76989_e;
}
