// Stand-in for the game's biomes (the game host).
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes
{
    public static final Biome field_76772_c = new Biome("plains");
}
