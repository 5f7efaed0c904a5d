// Stand-in for the game's creature types (the game host).
package net.minecraft.entity;

public enum EnumCreatureType
{
    MONSTER, CREATURE, AMBIENT, WATER_CREATURE
}
