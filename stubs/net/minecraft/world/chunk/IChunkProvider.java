// Stand-in for Minecraft 1.7.10: a chunk provider (only passed along to world generators).
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
