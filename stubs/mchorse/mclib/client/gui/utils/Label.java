// Stand-in for McLib's list label (another mod): a title and a value.
package mchorse.mclib.client.gui.utils;

import java.util.Objects;

import mchorse.mclib.client.gui.utils.keys.IKey;

public class Label<T>
{
    public final IKey title;
    public final T value;

    public Label(IKey title, T value)
    {
        this.title = title;
        this.value = value;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Label && ((Label<?>) other).title.equals(this.title) && Objects.equals(((Label<?>) other).value, this.value);
    }

    @Override
    public int hashCode()
    {
        return this.title.hashCode();
    }
}
