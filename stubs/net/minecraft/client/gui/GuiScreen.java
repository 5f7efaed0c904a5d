// Stand-in for the game's screen (the game host).
package net.minecraft.client.gui;

public class GuiScreen
{
}
