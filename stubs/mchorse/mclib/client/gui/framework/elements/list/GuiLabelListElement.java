// Stand-in for McLib's label list (another mod): keeps its labels.
package mchorse.mclib.client.gui.framework.elements.list;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.client.gui.utils.Label;
import mchorse.mclib.client.gui.utils.keys.IKey;

import net.minecraft.client.Minecraft;

public class GuiLabelListElement<T> extends GuiElement
{
    private final List<Label<T>> list = new ArrayList<>();

    public GuiLabelListElement(Minecraft mc)
    {
        super(mc);
    }

    public void add(IKey title, T value)
    {
        this.list.add(new Label<>(title, value));
    }

    @SuppressWarnings("unchecked")
    public void add(Label<?> label)
    {
        this.list.add((Label<T>) label);
    }

    public void remove(Label<?> label)
    {
        this.list.remove(label);
    }

    public List<Label<T>> getList()
    {
        return this.list;
    }

    public void sort()
    {
        // Orders by raw language key; McLib orders by displayed title text, so orders may differ.
        this.list.sort(Comparator.comparing(label -> label.title.key));
    }
}
