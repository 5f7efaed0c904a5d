// Stand-in for McLib's ConfigBuilder (another mod): values go into the current category.
package mchorse.mclib.config;

import mchorse.mclib.config.values.Value;
import mchorse.mclib.config.values.ValueBoolean;
import mchorse.mclib.config.values.ValueString;

public class ConfigBuilder
{
    private final Config config;
    private Value category;

    public ConfigBuilder(String id)
    {
        this.config = new Config(id);
    }

    public ConfigBuilder category(String id)
    {
        this.category = new Value(id);
        this.config.add(this.category);

        return this;
    }

    public Value getCategory()
    {
        return this.category;
    }

    public ConfigBuilder register(Value value)
    {
        this.category.add(value);

        return this;
    }

    public ValueBoolean getBoolean(String id, boolean defaultValue)
    {
        ValueBoolean value = new ValueBoolean(id, defaultValue);

        this.register(value);

        return value;
    }

    public ValueString getString(String id, String defaultValue)
    {
        ValueString value = new ValueString(id, defaultValue);

        this.register(value);

        return value;
    }

    public Config build()
    {
        return this.config;
    }
}
