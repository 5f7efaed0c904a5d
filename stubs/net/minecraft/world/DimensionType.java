// Stand-in for the game's dimension types (the game host): keeps what each is registered with.
package net.minecraft.world;

public class DimensionType
{
    public final String name;
    public final String suffix;
    public final int id;
    public final Class<? extends WorldProvider> providerClass;
    public final boolean keepLoaded;

    private DimensionType(String name, String suffix, int id, Class<? extends WorldProvider> providerClass, boolean keepLoaded)
    {
        this.name = name;
        this.suffix = suffix;
        this.id = id;
        this.providerClass = providerClass;
        this.keepLoaded = keepLoaded;
    }

    /**
     * Only builds the object here; Forge also adds it as a new DimensionType enum value.
     */
    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
    {
        return new DimensionType(name, suffix, id, provider, keepLoaded);
    }

    public WorldProvider createDimension()
    {
        try
        {
            return this.providerClass.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
