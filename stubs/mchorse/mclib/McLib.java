// Stand-in for McLib (another mod): its event bus, its config manager and its primary colour setting.
package mchorse.mclib;

import mchorse.mclib.config.ConfigManager;
import mchorse.mclib.config.values.ValueInt;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class McLib
{
    public static final EventBus EVENT_BUS = new EventBus();
    public static final Proxy proxy = new Proxy();
    public static final ValueInt primaryColor = new ValueInt("primary_color", 0x0088ff);

    public static class Proxy
    {
        public final ConfigManager configs = new ConfigManager();
    }
}
