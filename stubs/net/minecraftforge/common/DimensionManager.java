// Stand-in for Forge's DimensionManager (the game host): keeps the registered dimensions and the loaded worlds.
package net.minecraftforge.common;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
    public static final Map<Integer, DimensionType> dimensions = new HashMap<>();
    public static final Map<Integer, WorldServer> worlds = new HashMap<>();

    /**
     * A repeated id replaces the old type; Forge throws IllegalArgumentException instead.
     */
    public static void registerDimension(int id, DimensionType type)
    {
        dimensions.put(id, type);
    }

    public static void setWorld(int id, WorldServer world)
    {
        worlds.put(id, world);
    }

    public static File getCurrentSaveRootDirectory()
    {
        WorldServer world = worlds.get(0);

        return world == null ? null : world.func_72860_G().func_75765_b();
    }
}
