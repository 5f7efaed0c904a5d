// Stand-in for McLib's screen (another mod): a root element and its context.
package mchorse.mclib.client.gui.framework;

import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.client.gui.framework.elements.utils.GuiContext;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiBase extends GuiScreen
{
    public final GuiElement root;
    public final GuiContext context;

    public GuiBase(Minecraft mc)
    {
        this.root = new GuiElement(mc);
        this.context = new GuiContext(mc, this);
    }

    /** The context of the McLib screen that is open, or null. */
    public static GuiContext getCurrent()
    {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;

        return screen instanceof GuiBase ? ((GuiBase) screen).context : null;
    }
}
