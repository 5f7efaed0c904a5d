/*
 * A config entry that shows a single button in the McLib config panel. Pressing it opens a
 * GuiOverlayPanel as an overlay on the current screen, where the Discord Rich Presence settings
 * are edited.
 */
package alrovel.worldlauncher.utils;

import java.util.Arrays;
import java.util.List;

import mchorse.mclib.client.gui.framework.GuiBase;
import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.client.gui.framework.elements.buttons.GuiButtonElement;
import mchorse.mclib.client.gui.utils.keys.IKey;
import mchorse.mclib.config.gui.GuiConfigPanel;
import mchorse.mclib.config.values.ValueGUI;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * create the ValueButton
 */
public class ValueDiscordRPCButton extends ValueGUI
{
    public ValueDiscordRPCButton(String id)
    {
        super(id);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public List<GuiElement> getFields(Minecraft mc, GuiConfigPanel config)
    {
        // A fresh panel is built on each press, so its inputs start from the settings as they are
        // at that moment.
        GuiButtonElement button = new GuiButtonElement(mc, IKey.lang("worldlauncher.config.button_discordrpc.button_discordrpc"), (t) -> {
            GuiOverlay.addOverlay(GuiBase.getCurrent(), new GuiOverlayPanel(mc, IKey.lang("worldlauncher.config.button_discordrpc.button_discordrpc")), 0.6F, 0.33F);
        });
        return Arrays.asList(button.tooltip(IKey.lang(this.getCommentKey())));
    }
}
