// Stand-in for the game's GuiIngameMenu screen (the game host).
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen
{
}
