// Stand-in for McLib's number setting (another mod).
package mchorse.mclib.config.values;

public class ValueInt extends GenericValue<Integer>
{
    public ValueInt(String id, Integer defaultValue)
    {
        super(id, defaultValue);
    }
}
