// Stand-in for the game's world provider (the game host).
package net.minecraft.world;

import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider
{
    protected World field_76579_a;
    public BiomeProvider field_76578_c;
    public boolean field_191067_f;

    /**
     * Skips the game's terrain type and generator settings.
     */
    public final void setWorld(World world)
    {
        this.field_76579_a = world;
        this.func_76572_b();
    }

    protected void func_76572_b()
    {
    }

    public abstract IChunkGenerator func_186060_c();

    public abstract DimensionType func_186058_p();
}
