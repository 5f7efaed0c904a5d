// Stand-in for the game's server world (the game host): a dimension registered with Forge gets its provider.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World
{
    public WorldProvider provider;

    public WorldServer(MinecraftServer server, int dimension)
    {
        super(server.saveDir, server.func_71221_J(), false);

        DimensionType type = DimensionManager.dimensions.get(dimension);

        if (type != null)
        {
            this.provider = type.createDimension();
            this.provider.setWorld(this);
        }

        DimensionManager.setWorld(dimension, this);
    }
}
