// Stand-in for the game's connecting screen (the game host): keeps the server it connects to.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConnecting extends GuiScreen
{
    public final ServerData server;

    public GuiConnecting(GuiScreen parent, Minecraft mc, ServerData server)
    {
        this.server = server;
    }
}
