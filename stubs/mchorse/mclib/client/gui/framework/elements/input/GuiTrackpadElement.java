// Stand-in for McLib's number field (another mod): keeps its value, limits and the callback an edit fires.
package mchorse.mclib.client.gui.framework.elements.input;

import java.util.function.Consumer;

import mchorse.mclib.client.gui.framework.elements.GuiElement;

import net.minecraft.client.Minecraft;

public class GuiTrackpadElement extends GuiElement
{
    public final Consumer<Double> callback;
    public double value;
    public double min = Double.NEGATIVE_INFINITY;
    public double max = Double.POSITIVE_INFINITY;

    public GuiTrackpadElement(Minecraft mc, Consumer<Double> callback)
    {
        super(mc);
        this.callback = callback;
    }

    public void setValue(double value)
    {
        this.value = value;
    }

    public void limit(double min, double max, boolean integer)
    {
        this.min = min;
        this.max = max;
    }
}
