// Stand-in for McLib's Value (another mod): a setting or a category of settings; a value is client-side when it or a
// category above it is marked so. Written to JSON as {"category": {"value": v}}.
package mchorse.mclib.config.values;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Value
{
    public final String id;
    public final Map<String, Value> children = new LinkedHashMap<>();
    public Value parent;
    private boolean clientSide;

    public Value(String id)
    {
        this.id = id;
    }

    public void add(Value value)
    {
        value.parent = this;
        this.children.put(value.id, value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Value> T clientSide()
    {
        this.clientSide = true;

        return (T) this;
    }

    public void markClientSide()
    {
        this.clientSide = true;
    }

    public boolean isClientSide()
    {
        if (this.children.isEmpty())
        {
            return this.isMarked();
        }

        return this.children.values().stream().allMatch(Value::isClientSide);
    }

    private boolean isMarked()
    {
        return this.clientSide || (this.parent != null && this.parent.isMarked());
    }

    public String getCommentKey()
    {
        return this.getPath() + ".comment";
    }

    private String getPath()
    {
        return this.parent == null ? this.id + ".config" : this.parent.getPath() + "." + this.id;
    }

    public JsonElement toJSON()
    {
        JsonObject object = new JsonObject();

        this.children.values().stream().filter(value -> !(value instanceof ValueGUI)).forEach(value -> object.add(value.id, value.toJSON()));

        return object;
    }

    public void fromJSON(JsonElement element)
    {
        JsonObject object = element.getAsJsonObject();

        this.children.values().stream().filter(value -> object.has(value.id)).forEach(value -> value.fromJSON(object.get(value.id)));
    }
}
