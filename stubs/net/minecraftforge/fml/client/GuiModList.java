// Stand-in for Forge's mod list screen (the game host): keeps its parent screen.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiScreen;

public class GuiModList extends GuiScreen
{
    public final GuiScreen parent;

    public GuiModList(GuiScreen parent)
    {
        this.parent = parent;
    }
}
