// Stand-in for the game's one-biome provider (the game host): keeps its biome.
package net.minecraft.world.biome;

public class BiomeProviderSingle extends BiomeProvider
{
    public final Biome biome;

    public BiomeProviderSingle(Biome biome)
    {
        this.biome = biome;
    }
}
