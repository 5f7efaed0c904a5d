package alrovel.worldlauncher.gui;

import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.settings.GameSettings;

/**
 * The game's options screen. With close, Done returns straight to the game; otherwise it returns
 * to the pause menu.
 */
public class GuiOptions extends net.minecraft.client.gui.GuiOptions
{
    public GuiOptions(GameSettings settings, boolean close)
    {
        super(close ? null : new GuiIngameMenu(), settings);
    }
}
