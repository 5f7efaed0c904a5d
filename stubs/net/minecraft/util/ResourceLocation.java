// Stand-in for the game's ResourceLocation (the game host): "namespace:path", "minecraft" when no namespace.
package net.minecraft.util;

public class ResourceLocation
{
    public final String namespace;
    public final String path;

    /**
     * Keeps letter case, unlike the game, which lowercases namespace and path.
     */
    public ResourceLocation(String location)
    {
        int colon = location.indexOf(':');

        this.namespace = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = location.substring(colon + 1);
    }

    @Override
    public String toString()
    {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && other.toString().equals(this.toString());
    }

    @Override
    public int hashCode()
    {
        return this.toString().hashCode();
    }
}
