/*
 * Generates empty chunks and adds one block at the origin, so the dimension is a void with a
 * single block to stand on. Every structure and spawn query answers with null or false, and
 * population does nothing beyond that one block.
 */
package alrovel.worldlauncher.dimension;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;

public class VoidChunkGenerator implements IChunkGenerator
{
    private final World world;

    public VoidChunkGenerator(World world)
    {
        this.world = world;
    }

    @Override
    public Chunk func_185932_a(int x, int z)
    {
        // Генерируем пустой чанк
        ChunkPrimer chunkPrimer = new ChunkPrimer();
        // An untouched ChunkPrimer holds no blocks, so every chunk starts empty.
        return new Chunk(this.world, chunkPrimer, x, z);
    }

    @Override
    public void func_185931_b(int x, int z)
    {
        // Only chunk (0, 0) is touched; it spans block x and z 0 to 15, so (0, 64, 0) lies inside
        // it.
        if (x == 0 && z == 0)
        {
            // Добавляем один блок камня в центре
            BlockPos spawnPos = new BlockPos(0, 64, 0);
            this.world.func_180501_a(spawnPos, Blocks.field_150348_b.func_176223_P(), 2);
        }
    }

    @Override
    public boolean func_185933_a(Chunk chunk, int x, int z)
    {
        return false;
    }

    @Override
    public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos)
    {
        // Returns null rather than an empty list.
        return null; // Нет мобов
    }

    @Override
    public BlockPos func_180513_a(World world, String structureName, BlockPos position, boolean findUnexplored)
    {
        return null;
    }

    @Override
    public boolean func_193414_a(World world, String structureName, BlockPos pos)
    {
        return false;
    }

    @Override
    public void func_180514_a(Chunk chunk, int x, int z)
    {
    }
}
