// Stand-in for the game's block position (the game host).
package net.minecraft.util.math;

public class BlockPos extends Vec3i
{
    public BlockPos(int x, int y, int z)
    {
        super(x, y, z);
    }
}
