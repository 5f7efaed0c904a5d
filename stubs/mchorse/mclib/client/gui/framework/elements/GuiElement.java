// Stand-in for McLib's element (another mod): keeps its children, parent, layout and tooltip; draws nothing.
package mchorse.mclib.client.gui.framework.elements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mchorse.mclib.client.gui.framework.elements.utils.GuiContext;
import mchorse.mclib.client.gui.utils.Area;
import mchorse.mclib.client.gui.utils.Flex;
import mchorse.mclib.client.gui.utils.keys.IKey;

import net.minecraft.client.Minecraft;

public class GuiElement implements IGuiElement
{
    public final Area area = new Area();
    public final List<GuiElement> children = new ArrayList<>();
    public IKey tooltip;
    public boolean visible = true;
    protected final Minecraft mc;
    private final Flex flex = new Flex();
    private GuiElement parent;

    public GuiElement(Minecraft mc)
    {
        this.mc = mc;
    }

    public void add(GuiElement... elements)
    {
        for (GuiElement element : elements)
        {
            element.parent = this;
        }

        this.children.addAll(Arrays.asList(elements));
    }

    public GuiElement getParent()
    {
        return this.parent;
    }

    public void removeFromParent()
    {
        if (this.parent != null)
        {
            this.parent.children.remove(this);
            this.parent = null;
        }
    }

    public Flex flex()
    {
        return this.flex;
    }

    public GuiElement tooltip(IKey tooltip)
    {
        this.tooltip = tooltip;

        return this;
    }

    /**
     * The margin is ignored in this stub; McLib's element keeps it as its top margin.
     */
    public GuiElement marginTop(int margin)
    {
        return this;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public boolean mouseClicked(GuiContext context)
    {
        return this.children.stream().anyMatch(child -> child.mouseClicked(context));
    }

    /**
     * All children are drawn here, hidden or not; McLib skips hidden ones.
     */
    public void draw(GuiContext context)
    {
        this.children.forEach(child -> child.draw(context));
    }
}
