package alrovel.worldlauncher.utils;

import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.client.gui.framework.elements.utils.GuiContext;

import net.minecraft.client.Minecraft;

/**
 * Covers the current McLib screen and holds one panel in its middle.
 */
public class GuiOverlay extends GuiElement
{
    public final GuiOverlayPanel panel;

    public GuiOverlay(Minecraft mc, GuiOverlayPanel panel)
    {
        super(mc);

        this.panel = panel;
        this.add(panel);
    }

    /**
     * Width and height are shares of the screen's size.
     */
    public static void addOverlay(GuiContext context, GuiOverlayPanel panel, float width, float height)
    {
        GuiOverlay overlay = new GuiOverlay(context.mc, panel);

        overlay.flex().relative(context.screen.root).wh(1F, 1F);
        panel.flex().relative(overlay).xy(0.5F, 0.5F).wh(width, height).anchor(0.5F, 0.5F);
        context.screen.root.add(overlay);
    }

    public void closeItself()
    {
        this.removeFromParent();
        this.panel.onClose();
    }
}
