// Stand-in for Minecraft 1.7.10: the player renderer (drawing left out).
package net.minecraft.client.renderer.entity;

public class RenderPlayer extends Render {}
