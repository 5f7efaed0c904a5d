// Stand-in for Forge's Loader (the game host): finds the @Mod classes in the game folder's mods/ jars, constructs
// them, sets each @SidedProxy field for the side that runs and calls their @Mod.EventHandler methods.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader
{
    private static final Loader INSTANCE = new Loader();

    /** Set by the launcher: the game folder and the side that runs. */
    public File minecraftDir = new File(".");
    public Side side = Side.CLIENT;
    public final List<Object> mods = new ArrayList<>();

    public static Loader instance()
    {
        return INSTANCE;
    }

    public File getConfigDir()
    {
        return new File(this.minecraftDir, "config");
    }

    /**
     * The injectedModContainers argument is never read, and only .jar files directly in mods/ are
     * searched, while Forge also finds mods on the class path.
     */
    public void loadMods(List<String> injectedModContainers)
    {
        this.mods.clear();
        File[] jars = new File(this.minecraftDir, "mods").listFiles((dir, name) -> name.endsWith(".jar"));

        for (File jar : jars == null ? new File[0] : jars)
        {
            try (ZipFile zip = new ZipFile(jar))
            {
                ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Loader.class.getClassLoader());

                for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); )
                {
                    String name = entries.nextElement().getName();

                    if (name.endsWith(".class"))
                    {
                        Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);

                        if (type.isAnnotationPresent(Mod.class))
                        {
                            this.construct(type, loader);
                        }
                    }
                }
            }
            catch (IOException | ReflectiveOperationException e)
            {
                throw new RuntimeException("Couldn't load mods from " + jar, e);
            }
        }
    }

    private void construct(Class<?> type, ClassLoader loader) throws ReflectiveOperationException
    {
        for (Field field : type.getFields())
        {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);

            if (proxy != null)
            {
                field.set(null, Class.forName(this.side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, loader).newInstance());
            }
        }

        this.mods.add(type.newInstance());
    }

    /**
     * Mods get only pre-init, init and post-init here, with no construction event or inter-mod
     * message phase.
     */
    public void preinitializeMods()
    {
        this.post(new FMLPreInitializationEvent());
    }

    public void initializeMods()
    {
        this.post(new FMLInitializationEvent());
        this.post(new FMLPostInitializationEvent());
    }

    private void post(Object event)
    {
        for (Object mod : this.mods)
        {
            for (Method method : mod.getClass().getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(mod, event);
                    }
                    catch (ReflectiveOperationException e)
                    {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
