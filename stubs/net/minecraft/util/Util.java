// Stand-in for the game's Util (the game host): the operating system this runs on.
package net.minecraft.util;

public class Util
{
    public static EnumOS func_110647_a()
    {
        String name = System.getProperty("os.name").toLowerCase();

        if (name.contains("win"))
        {
            return EnumOS.WINDOWS;
        }
        if (name.contains("mac"))
        {
            return EnumOS.OSX;
        }
        if (name.contains("solaris") || name.contains("sunos"))
        {
            return EnumOS.SOLARIS;
        }

        return name.contains("linux") || name.contains("unix") ? EnumOS.LINUX : EnumOS.UNKNOWN;
    }

    public enum EnumOS
    {
        LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN
    }
}
