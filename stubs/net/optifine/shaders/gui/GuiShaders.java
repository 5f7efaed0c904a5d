// Stand-in for OptiFine's shaders screen (another mod): keeps its parent.
package net.optifine.shaders.gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;

public class GuiShaders extends GuiScreen
{
    public final GuiScreen parent;

    GuiShaders(GuiScreen parent, GameSettings settings)
    {
        this.parent = parent;
    }
}
