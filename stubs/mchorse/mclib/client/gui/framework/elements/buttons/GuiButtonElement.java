// Stand-in for McLib's button (another mod): keeps its label and callback.
package mchorse.mclib.client.gui.framework.elements.buttons;

import java.util.function.Consumer;

import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.client.gui.utils.keys.IKey;

import net.minecraft.client.Minecraft;

public class GuiButtonElement extends GuiElement
{
    public final IKey label;
    /**
     * Never called here; McLib's button runs it on click.
     */
    public final Consumer<GuiButtonElement> callback;

    public GuiButtonElement(Minecraft mc, IKey label, Consumer<GuiButtonElement> callback)
    {
        super(mc);
        this.label = label;
        this.callback = callback;
    }
}
