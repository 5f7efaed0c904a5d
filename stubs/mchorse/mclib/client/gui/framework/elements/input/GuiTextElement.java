// Stand-in for McLib's text field (another mod): keeps its text and the callback an edit fires.
package mchorse.mclib.client.gui.framework.elements.input;

import java.util.function.Consumer;

import mchorse.mclib.client.gui.framework.elements.GuiElement;

import net.minecraft.client.Minecraft;

public class GuiTextElement extends GuiElement
{
    public final Consumer<String> callback;
    public String text = "";

    public GuiTextElement(Minecraft mc, int maxLength, Consumer<String> callback)
    {
        super(mc);
        this.callback = callback;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void background(boolean background)
    {
    }
}
