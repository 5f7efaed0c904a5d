// Stand-in for McLib's typed setting (another mod): keeps its value, written to JSON as it is.
package mchorse.mclib.config.values;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class GenericValue<T> extends Value
{
    private T value;

    public GenericValue(String id, T defaultValue)
    {
        super(id);
        this.value = defaultValue;
    }

    public T get()
    {
        return this.value;
    }

    public void set(T value)
    {
        this.value = value;
    }

    @Override
    public JsonElement toJSON()
    {
        return new Gson().toJsonTree(this.value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void fromJSON(JsonElement element)
    {
        this.value = (T) new Gson().fromJson(element, this.value.getClass());
    }
}
