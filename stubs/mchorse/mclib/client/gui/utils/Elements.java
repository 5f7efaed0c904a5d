// Stand-in for McLib's element helpers (another mod).
package mchorse.mclib.client.gui.utils;

import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.client.gui.framework.elements.utils.GuiLabel;
import mchorse.mclib.client.gui.utils.keys.IKey;

import net.minecraft.client.Minecraft;

public class Elements
{
    public static GuiLabel label(IKey title)
    {
        return new GuiLabel(Minecraft.func_71410_x(), title);
    }

    /**
     * Here margin is ignored; McLib spaces row elements by it.
     */
    public static GuiElement row(Minecraft mc, int margin, GuiElement... elements)
    {
        GuiElement row = new GuiElement(mc);

        row.add(elements);

        return row;
    }
}
