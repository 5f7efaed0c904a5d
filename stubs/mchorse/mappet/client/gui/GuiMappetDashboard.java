// Stand-in for Mappet's dashboard screen (another mod): the panel that shows.
package mchorse.mappet.client.gui;

import net.minecraft.client.gui.GuiScreen;

public class GuiMappetDashboard extends GuiScreen
{
    public final Panels panels = new Panels();

    public static class Panels
    {
        public final View view = new View();
    }

    public static class View
    {
        public Object delegate;
    }
}
