// Stand-in for McLib's boolean setting (another mod).
package mchorse.mclib.config.values;

public class ValueBoolean extends GenericValue<Boolean>
{
    public ValueBoolean(String id, Boolean defaultValue)
    {
        super(id, defaultValue);
    }
}
