// Stand-in for McLib's layout (another mod): keeps what an element is placed relative to, its share of that
// element's size and its anchor; offsets and child layouts are not kept.
package mchorse.mclib.client.gui.utils;

import mchorse.mclib.client.gui.framework.elements.IGuiElement;

public class Flex
{
    public IGuiElement relative;
    public float x;
    public float y;
    public float w;
    public float h;
    public float anchorX;
    public float anchorY;

    public Flex relative(IGuiElement element)
    {
        this.relative = element;

        return this;
    }

    public Flex x(float x)
    {
        this.x = x;

        return this;
    }

    /**
     * The offset is ignored in this stub, here and in the w and h overloads; McLib adds it in
     * pixels to the relative position or size.
     */
    public Flex x(float x, int offset)
    {
        return this.x(x);
    }

    public Flex y(float y)
    {
        this.y = y;

        return this;
    }

    public Flex w(float w)
    {
        this.w = w;

        return this;
    }

    public Flex w(float w, int offset)
    {
        return this.w(w);
    }

    public Flex h(float h)
    {
        this.h = h;

        return this;
    }

    public Flex h(float h, int offset)
    {
        return this.h(h);
    }

    public Flex xy(float x, float y)
    {
        return this.x(x).y(y);
    }

    public Flex wh(float w, float h)
    {
        return this.w(w).h(h);
    }

    public Flex anchor(float x, float y)
    {
        this.anchorY = y;

        return this.anchorX(x);
    }

    public Flex anchorX(float x)
    {
        this.anchorX = x;

        return this;
    }

    /**
     * Returns a fresh layout not attached to this flex, unlike McLib.
     */
    public Layout column(int margin)
    {
        return new Layout();
    }

    public Layout row(int margin)
    {
        return new Layout();
    }

    /** A child layout; its settings are not kept. */
    public static class Layout
    {
        public Layout vertical()
        {
            return this;
        }

        public Layout stretch()
        {
            return this;
        }

        public Layout scroll()
        {
            return this;
        }

        public Layout padding(int padding)
        {
            return this;
        }

        public Layout reverse()
        {
            return this;
        }

        public Layout resize()
        {
            return this;
        }

        public Layout width(int width)
        {
            return this;
        }

        public Layout height(int height)
        {
            return this;
        }
    }
}
