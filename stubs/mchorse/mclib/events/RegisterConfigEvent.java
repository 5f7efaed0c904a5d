// Stand-in for McLib's RegisterConfigEvent (another mod): each mod builds its config with a builder from it.
package mchorse.mclib.events;

import java.util.ArrayList;
import java.util.List;

import mchorse.mclib.config.ConfigBuilder;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RegisterConfigEvent extends Event
{
    public final List<ConfigBuilder> builders = new ArrayList<>();

    public ConfigBuilder createBuilder(String id)
    {
        ConfigBuilder builder = new ConfigBuilder(id);

        this.builders.add(builder);

        return builder;
    }
}
