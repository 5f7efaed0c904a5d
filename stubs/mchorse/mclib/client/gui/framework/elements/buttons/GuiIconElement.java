// Stand-in for McLib's icon button (another mod): keeps its icon and callback.
package mchorse.mclib.client.gui.framework.elements.buttons;

import java.util.function.Consumer;

import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.client.gui.utils.Icon;

import net.minecraft.client.Minecraft;

public class GuiIconElement extends GuiElement
{
    public final Icon icon;
    public final Consumer<GuiIconElement> callback;

    public GuiIconElement(Minecraft mc, Icon icon, Consumer<GuiIconElement> callback)
    {
        super(mc);
        this.icon = icon;
        this.callback = callback;
    }
}
