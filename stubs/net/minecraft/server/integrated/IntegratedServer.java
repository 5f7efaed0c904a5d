// Stand-in for the game's integrated (singleplayer) server (the game host).
package net.minecraft.server.integrated;

import java.io.File;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer
{
    public boolean isPublic;

    public IntegratedServer(File saveDir, String folderName)
    {
        super(saveDir, folderName, false);
    }

    public boolean func_71344_c()
    {
        return this.isPublic;
    }
}
