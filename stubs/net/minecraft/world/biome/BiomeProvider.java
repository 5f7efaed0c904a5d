// Stand-in for the game's biome provider (the game host).
package net.minecraft.world.biome;

public class BiomeProvider
{
}
