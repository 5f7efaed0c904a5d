// Stand-in for Forge's FMLCommonHandler (the game host): the server that runs in this process.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public MinecraftServer server;

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    public MinecraftServer getMinecraftServerInstance()
    {
        return this.server;
    }
}
