// Stand-in for McLib's GUI-only setting (another mod): shows fields in the config panel and is not written.
package mchorse.mclib.config.values;

import java.util.List;

import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.config.gui.GuiConfigPanel;

import net.minecraft.client.Minecraft;

public abstract class ValueGUI extends Value
{
    public ValueGUI(String id)
    {
        super(id);
    }

    public abstract List<GuiElement> getFields(Minecraft mc, GuiConfigPanel config);
}
