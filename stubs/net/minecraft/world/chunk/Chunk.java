// Stand-in for the game's chunk (the game host): keeps its world, primer and position.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk
{
    public final World world;
    public final ChunkPrimer primer;
    public final int x;
    public final int z;

    public Chunk(World world, ChunkPrimer primer, int x, int z)
    {
        this.world = world;
        this.primer = primer;
        this.x = x;
        this.z = z;
    }
}
