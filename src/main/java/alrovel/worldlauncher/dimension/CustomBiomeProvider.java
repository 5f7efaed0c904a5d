/*
 * Gives every position in a dimension the one biome Biomes.field_76772_c.
 */
package alrovel.worldlauncher.dimension;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.BiomeProviderSingle;

public class CustomBiomeProvider extends BiomeProviderSingle
{
    public CustomBiomeProvider(long seed)
    {
        super(Biomes.field_76772_c);  // Один биом на всё измерение
    }
}
