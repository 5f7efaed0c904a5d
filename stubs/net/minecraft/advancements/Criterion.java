// Stand-in for the game's advancement criterion (the game host).
package net.minecraft.advancements;

public class Criterion
{
}
