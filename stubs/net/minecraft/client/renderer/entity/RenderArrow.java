// Stand-in for Minecraft 1.7.10: the arrow renderer (drawing left out).
package net.minecraft.client.renderer.entity;

public class RenderArrow extends Render {}
