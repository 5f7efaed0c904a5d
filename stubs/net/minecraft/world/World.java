// Stand-in for the game's world (the game host): keeps the blocks set in it.
package net.minecraft.world;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class World
{
    public final boolean field_72995_K;
    public final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final File saveDir;
    private final WorldInfo info;

    public World(File saveDir, String name, boolean remote)
    {
        this.saveDir = saveDir;
        this.info = new WorldInfo(name);
        this.field_72995_K = remote;
    }

    public ISaveHandler func_72860_G()
    {
        return () -> this.saveDir;
    }

    /**
     * Seed hashes the save folder's name, not a saved seed.
     */
    public long func_72905_C()
    {
        return this.saveDir.getName().hashCode();
    }

    public WorldInfo func_72912_H()
    {
        return this.info;
    }

    /**
     * Stores any position, returns true, ignores flags.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        this.blocks.put(pos, state);

        return true;
    }
}
