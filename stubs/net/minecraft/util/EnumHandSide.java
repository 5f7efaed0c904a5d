// Stand-in for the game's hand sides (the game host).
package net.minecraft.util;

public enum EnumHandSide
{
    LEFT, RIGHT
}
