// Starts the mod the way the game does, on the stand-ins (stubs/): the game's part and no more, in the game's
// order, with the working folder as the game folder and the mod's jar in its mods/. Mixins are not applied here,
// so each step calls the mixin's method where the game would call the method it replaces.
// Client: java -cp <stand-ins, libraries, mods/worldlauncher-0.9.jar> Start.java
// Dedicated server: the same with the argument "server".

import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.jar.JarFile;

import alrovel.worldlauncher.WorldLauncher;
import alrovel.worldlauncher.mixins.MixinMinecraft;
import alrovel.worldlauncher.mixins.MixinMinecraftServer;
import alrovel.worldlauncher.mixins.MixinSplashProgress;

import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.client.SplashProgress;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.Display;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import zone.rong.mixinbooter.IEarlyMixinLoader;

/**
 * Runs the start steps in the game's order, logging one "[start]" line per step with what the
 * window, splash, loader and presence then hold.
 */
public class Start
{
    public static void main(String[] args) throws Exception
    {
        // The canonical working folder is the game folder and the base for mods/ and world/.
        File gameDir = new File(".").getCanonicalFile();
        Loader loader = Loader.instance();

        loader.minecraftDir = gameDir;
        // Runs before either side is chosen, so the server and client paths share the same coremod
        // step.
        loadCoremods(new File(gameDir, "mods"));

        // Only an exact first argument "server" picks the dedicated server. Anything else, or no
        // argument, runs the client.
        if (args.length > 0 && args[0].equals("server"))
        {
            loader.side = Side.SERVER;
            // The side is set before loading begins. The mixin method runs on an empty anonymous
            // subclass, given a server on world/ in the game folder.
            new MixinMinecraftServer() {}.beginServerLoading(new MinecraftServer(new File(gameDir, "world"), "world", true));
            log("server loaded", "mods " + loader.mods + ", proxy " + WorldLauncher.proxy.getClass().getName());
            // Exits with status 0, so the client steps below never run.
            System.exit(0);
        }

        Minecraft mc = new Minecraft(gameDir);
        // The override makes that method do nothing for this run.
        MixinMinecraft minecraft = new MixinMinecraft()
        {
            @Override
            protected void func_110441_Q()
            {}
        };

        // Goes through call because the mixin methods need not be public. Each step is followed by
        // a log of what the window then holds.
        call(MixinMinecraft.class, minecraft, "func_175609_am");
        log("window created", "title \"" + Display.title + "\", created " + Display.created);
        call(MixinMinecraft.class, minecraft, "func_175594_ao");
        log("icon set", icons());

        // Cancellable, so the mixin can stop Forge's splash. Only when it is left uncancelled does
        // SplashProgress.start run, as in the game.
        CallbackInfo start = new CallbackInfo("start", true);

        call(MixinSplashProgress.class, null, "start", start);
        if (!start.isCancelled()) SplashProgress.start();
        log("splash started", "Forge's splash " + (SplashProgress.running ? "running" : "cancelled"));

        // The client side is set after the splash starts and before loading, pre-initialisation
        // and initialisation run, in that order.
        loader.side = Side.CLIENT;
        loader.loadMods(null);
        loader.preinitializeMods();
        loader.initializeMods();
        log("mods loaded", "mods " + loader.mods + ", proxy " + WorldLauncher.proxy.getClass().getName() + ", dimensions " + DimensionManager.dimensions.keySet());

        CallbackInfo finish = new CallbackInfo("finish", true);

        // Same pattern as the start: Forge's finish runs only if the mixin leaves the callback
        // uncancelled.
        call(MixinSplashProgress.class, null, "finish", finish);
        if (!finish.isCancelled()) SplashProgress.finish();

        // The presence last handed to the Discord library, read after loading to show what the mod
        // sent.
        DiscordRichPresence presence = DiscordRPC.INSTANCE.presence;

        // The world part reads "none" when func_71401_C returns null.
        log("splash finished", "frames " + Display.frames + ", screen " + mc.field_71462_r + ", world " + (mc.func_71401_C() == null ? "none" : mc.func_71401_C().func_71221_J()));
        log("now", "title \"" + Display.title + "\", " + icons() + ", presence \"" + presence.details + "\" / \"" + presence.state + "\" for " + DiscordRPC.INSTANCE.applicationId);

        mc.func_71400_g();
        // Ends the process with status 0, whatever threads are still alive.
        System.exit(0);
    }

    // Forge constructs the coremod each mods/ jar's manifest names; MixinBooter queues the configs of those that are early mixin loaders.
    private static void loadCoremods(File mods) throws Exception
    {
        // listFiles gives null when mods/ is missing or unreadable, and the loop then runs over an
        // empty array.
        File[] jars = mods.listFiles((dir, name) -> name.endsWith(".jar"));

        for (File file : jars == null ? new File[0] : jars)
        {
            String name;

            try (JarFile jar = new JarFile(file))
            {
                // A jar without a manifest, or without the FMLCorePlugin attribute, yields null
                // and is skipped. The jar is closed before any class is loaded.
                name = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("FMLCorePlugin");
            }
            if (name == null) continue;

            // The named class is loaded by this class's loader, so it must be on the class path,
            // have a public no-argument constructor and implement IFMLLoadingPlugin, or the start
            // fails.
            IFMLLoadingPlugin coremod = (IFMLLoadingPlugin) Class.forName(name).getConstructor().newInstance();

            // Lists the mixin configs only for coremods that are early mixin loaders.
            log("coremod " + name, coremod instanceof IEarlyMixinLoader ? "early mixin configs " + ((IEarlyMixinLoader) coremod).getMixinConfigs() : "no early mixins");
        }
    }

    /**
     * Looks only at methods declared on the given class, not inherited ones, and invokes every one
     * whose name and parameter count match. With no match it does nothing. A null target serves
     * static methods.
     */
    private static void call(Class<?> type, Object target, String name, Object... args) throws Exception
    {
        for (Method method : type.getDeclaredMethods())
        {
            if (method.getName().equals(name) && method.getParameterCount() == args.length)
            {
                method.setAccessible(true);
                method.invoke(target, args);
            }
        }
    }

    private static String icons()
    {
        if (Display.icons == null) return "no icons";

        StringBuilder sizes = new StringBuilder("icons");

        for (ByteBuffer icon : Display.icons)
        {
            // Treats each icon as square with 4 bytes per pixel: 1024 bytes give 256 pixels, so
            // the side is 16.
            int side = (int) Math.sqrt(icon.remaining() / 4);

            sizes.append(' ').append(side).append('x').append(side);
        }

        return sizes.toString();
    }

    private static void log(String step, String state)
    {
        System.out.println("[start] " + step + ": " + state);
    }
}
