// Stand-in for McLib's screen context (another mod): the screen and the mouse.
package mchorse.mclib.client.gui.framework.elements.utils;

import mchorse.mclib.client.gui.framework.GuiBase;

import net.minecraft.client.Minecraft;

public class GuiContext
{
    public final Minecraft mc;
    public final GuiBase screen;
    public int mouseX;
    public int mouseY;

    public GuiContext(Minecraft mc, GuiBase screen)
    {
        this.mc = mc;
        this.screen = screen;
    }
}
