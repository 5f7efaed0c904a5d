// Stand-in for McLib's scroll element (another mod).
package mchorse.mclib.client.gui.framework.elements;

import net.minecraft.client.Minecraft;

public class GuiScrollElement extends GuiElement
{
    public GuiScrollElement(Minecraft mc)
    {
        super(mc);
    }
}
