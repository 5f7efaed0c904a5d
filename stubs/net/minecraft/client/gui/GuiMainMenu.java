// Stand-in for the game's GuiMainMenu screen (the game host).
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen
{
}
