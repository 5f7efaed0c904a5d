// Stand-in for McLib's area (another mod): an element's rectangle.
package mchorse.mclib.client.gui.utils;

import mchorse.mclib.client.gui.framework.elements.utils.GuiContext;

public class Area
{
    public int x;
    public int y;
    public int w;
    public int h;

    public int ex()
    {
        return this.x + this.w;
    }

    public int ey()
    {
        return this.y + this.h;
    }

    public boolean isInside(GuiContext context)
    {
        return context.mouseX >= this.x && context.mouseX < this.ex() && context.mouseY >= this.y && context.mouseY < this.ey();
    }

    /**
     * Draws nothing here; McLib fills the rectangle with it.
     */
    public void draw(int color)
    {
    }
}
