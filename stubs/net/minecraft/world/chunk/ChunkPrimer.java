// Stand-in for the game's chunk primer (the game host): an empty chunk's blocks.
package net.minecraft.world.chunk;

public class ChunkPrimer
{
}
