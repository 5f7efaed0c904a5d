// Stand-in for the game's new-world settings (the game host).
package net.minecraft.world;

public class WorldSettings
{
}
