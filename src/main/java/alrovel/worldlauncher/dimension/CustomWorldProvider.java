/*
 * Describes the void dimensions: one biome from CustomBiomeProvider seeded from the world, chunks
 * from VoidChunkGenerator, and a fixed dimension type.
 */
package alrovel.worldlauncher.dimension;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.gen.IChunkGenerator;

public class CustomWorldProvider extends WorldProvider
{
    @Override
    public void func_76572_b()
    {
        // Один биом на всё измерение
        this.field_76578_c = new CustomBiomeProvider(this.field_76579_a.func_72905_C());
        this.field_191067_f = true;
    }

    @Override
    public IChunkGenerator func_186060_c()
    {
        return new VoidChunkGenerator(this.field_76579_a);
    }

    @Override
    public DimensionType func_186058_p()
    {
        // Always TYPE1, also for worlds of the other four types registered with this provider
        // class.
        return CustomDimensionInit.CUSTOM_DIMENSION_TYPE1;
    }
}
