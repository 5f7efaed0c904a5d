// Stand-in for McLib's text key (another mod): a language key.
package mchorse.mclib.client.gui.utils.keys;

public class IKey
{
    public final String key;

    private IKey(String key)
    {
        this.key = key;
    }

    public static IKey lang(String key)
    {
        return new IKey(key);
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof IKey && ((IKey) other).key.equals(this.key);
    }

    @Override
    public int hashCode()
    {
        return this.key.hashCode();
    }
}
