// Stand-in for Forge's Side (the game host): which side of the game runs.
package net.minecraftforge.fml.relauncher;

public enum Side
{
    CLIENT, SERVER
}
