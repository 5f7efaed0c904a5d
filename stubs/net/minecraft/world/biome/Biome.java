// Stand-in for the game's biome (the game host).
package net.minecraft.world.biome;

public class Biome
{
    public final String name;

    public Biome(String name)
    {
        this.name = name;
    }

    public static class SpawnListEntry
    {
    }
}
