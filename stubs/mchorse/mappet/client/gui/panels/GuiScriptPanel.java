// Stand-in for Mappet's script panel (another mod): the script it edits, null until loaded.
package mchorse.mappet.client.gui.panels;

import mchorse.mappet.api.scripts.Script;

public class GuiScriptPanel
{
    public Script data;

    public Script getData()
    {
        return this.data;
    }
}
