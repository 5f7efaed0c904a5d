// Stand-in for McLib's Config (another mod): one mod's categories of values.
package mchorse.mclib.config;

import mchorse.mclib.config.values.Value;

public class Config extends Value
{
    public Config(String id)
    {
        super(id);
    }

    public String getTitleKey()
    {
        return this.id + ".config.title";
    }

    /** A config is server-side when any of its values is not marked client-side. */
    public boolean isServerSide()
    {
        return !this.isClientSide();
    }
}
