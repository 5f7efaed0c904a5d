// Stand-in for the game's multiplayer screen (the game host): keeps its parent.
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen
{
    public final GuiScreen parent;

    public GuiMultiplayer(GuiScreen parent)
    {
        this.parent = parent;
    }
}
