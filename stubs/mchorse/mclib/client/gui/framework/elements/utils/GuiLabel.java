// Stand-in for McLib's label (another mod): keeps its title.
package mchorse.mclib.client.gui.framework.elements.utils;

import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.client.gui.utils.keys.IKey;

import net.minecraft.client.Minecraft;

public class GuiLabel extends GuiElement
{
    public final IKey title;

    public GuiLabel(Minecraft mc, IKey title)
    {
        super(mc);
        this.title = title;
    }
}
