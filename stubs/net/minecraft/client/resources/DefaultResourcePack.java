// Stand-in for the game's own assets (the game host): read from assets/minecraft/ on the class path, as from the
// game's jar.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class DefaultResourcePack
{
    public InputStream func_152780_c(ResourceLocation location) throws FileNotFoundException
    {
        InputStream stream = DefaultResourcePack.class.getResourceAsStream("/assets/" + location.namespace + "/" + location.path);

        if (stream == null)
        {
            throw new FileNotFoundException(location.toString());
        }

        return stream;
    }
}
