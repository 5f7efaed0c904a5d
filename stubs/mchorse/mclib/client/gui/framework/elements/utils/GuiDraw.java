// Stand-in for McLib's drawing helpers (another mod): draws nothing.
package mchorse.mclib.client.gui.framework.elements.utils;

public class GuiDraw
{
    public static void drawDropShadow(int left, int top, int right, int bottom, int offset, int opaque, int shadow)
    {
    }
}
