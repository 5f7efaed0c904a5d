// Stand-in for Forge's FMLClientHandler (the game host): opens Forge's mod list.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;

public class FMLClientHandler
{
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance()
    {
        return INSTANCE;
    }

    public void showInGameModOptions(GuiIngameMenu guiIngameMenu)
    {
        Minecraft.func_71410_x().func_147108_a(new GuiModList(guiIngameMenu));
    }
}
