// Stand-in for Forge's StartupQuery (the game host): thrown when the player aborts a world's start.
package net.minecraftforge.fml.common;

public class StartupQuery
{
    public static class AbortedException extends RuntimeException
    {
    }
}
