// Stand-in for McLib's text setting (another mod).
package mchorse.mclib.config.values;

public class ValueString extends GenericValue<String>
{
    public ValueString(String id, String defaultValue)
    {
        super(id, defaultValue);
    }
}
