/*
 * Builds and drives the test game. client starts one shared client by the game's own sequence and
 * records the window title, icons and proxy it ended with. singleplayer and multiplayer each hand
 * a server to join, which puts player p1 on both sides under one uuid, and player returns the
 * first player a server lists. setting edits the JSON config and has McLib register the config
 * folder again, levelDat writes a small world file, and log captures what the log file gains
 * during an action. singleplayer and multiplayer use the client that client sets, so client must
 * be called first.
 */
package alrovel.worldlauncher;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import mchorse.mclib.McLib;

import alrovel.worldlauncher.mixins.MixinMinecraft;
import alrovel.worldlauncher.mixins.MixinSplashProgress;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.commons.io.FileUtils;
import org.lwjgl.opengl.Display;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The game's part in the tests: one client started as the game starts it, in the working folder
 * (target/game), then servers, players and settings as a test needs them.
 */
public class Game
{
    /**
     * The working folder made absolute. The client is started in it, and log.txt, options.txt and
     * mods/ are looked up under it.
     */
    public static final File DIR = new File("").getAbsoluteFile();
    public static String titleAtStart;
    public static ByteBuffer[] iconsAtStart;
    public static Object proxyAtStart;
    public static Minecraft mc;
    public static MixinMinecraft window;

    public static synchronized Minecraft client() throws Exception
    {
        // Later calls return the same client, so the whole run shares one game. synchronized keeps
        // two tests from starting it twice.
        if (mc != null) return mc;

        // Removes what an earlier run left behind, so configs, saves, mods and options start
        // empty. deleteQuietly passes over missing entries.
        for (String name : new String[] {"config", "saves", "mods", "world", "lock.txt", "options.txt"}) FileUtils.deleteQuietly(new File(DIR, name));
        // Places the built jar, found under the project folder named by the basedir property, in
        // mods/ before the loader looks there.
        FileUtils.copyFile(new File(System.getProperty("basedir"), "target/worldlauncher-0.9.jar"), new File(DIR, "mods/worldlauncher-0.9.jar"));

        mc = new Minecraft(DIR);
        // The override makes that method do nothing for this client.
        window = new MixinMinecraft()
        {
            @Override
            protected void func_110441_Q()
            {}
        };

        call(MixinMinecraft.class, window, "func_175609_am");
        call(MixinMinecraft.class, window, "func_175594_ao");
        // Unlike the example start, the callback is not checked, so Forge's own splash is never
        // started here.
        call(MixinSplashProgress.class, null, "start", new CallbackInfo("start", true));
        Loader.instance().minecraftDir = DIR;
        Loader.instance().side = Side.CLIENT;
        Loader.instance().loadMods(null);
        Loader.instance().preinitializeMods();
        Loader.instance().initializeMods();
        call(MixinSplashProgress.class, null, "finish", new CallbackInfo("finish", true));
        // Snapshots taken straight after start, so tests can compare against them after others
        // change the title, icons or proxy.
        titleAtStart = Display.title;
        iconsAtStart = Display.icons;
        proxyAtStart = WorldLauncher.proxy;

        return mc;
    }

    /** Calls a method as the game calls the one a mixin replaces, private ones included. */
    public static Object call(Class<?> type, Object target, String name, Object... args) throws Exception
    {
        for (Method method : type.getDeclaredMethods())
        {
            if (method.getName().equals(name) && method.getParameterCount() == args.length)
            {
                method.setAccessible(true);

                try
                {
                    // Only the first method that matches the name and argument count is run.
                    return method.invoke(target, args);
                }
                catch (InvocationTargetException e)
                {
                    // Exceptions thrown inside the method surface unwrapped, so a test sees the
                    // real cause.
                    throw (Exception) e.getCause();
                }
            }
        }

        // No match throws rather than quietly calling nothing.
        throw new NoSuchMethodException(name);
    }

    /** Edits config.json as a player would, then the settings are read as at the next start. */
    public static void setting(String category, String key, Object value) throws IOException
    {
        File file = new File(Loader.instance().getConfigDir(), "worldlauncher/config.json");
        JsonObject config = new JsonParser().parse(FileUtils.readFileToString(file, StandardCharsets.UTF_8)).getAsJsonObject();

        // The category must already exist in config.json. If it is absent, this is null and the
        // next line throws.
        JsonObject values = config.getAsJsonObject(category);

        // Booleans stay JSON booleans. Every other value, numbers included, is stored as its
        // string, so 5 becomes "5".
        if (value instanceof Boolean) values.addProperty(key, (Boolean) value);
        else values.addProperty(key, value.toString());
        FileUtils.writeStringToFile(file, config.toString(), StandardCharsets.UTF_8);
        // The file is written before McLib registers the folder again, so that registration sees
        // the edit.
        McLib.proxy.configs.register(Loader.instance().getConfigDir());
    }

    /** Opens saves/folder in the integrated server, with the client's player in it. */
    public static MinecraftServer singleplayer(String folder)
    {
        mc.func_71371_a(folder, folder, null);

        // join takes the integrated server that the client now holds.
        return join(mc.integratedServer);
    }

    /** Connects the client to a new dedicated server. */
    public static MinecraftServer multiplayer()
    {
        // Drops the client's integrated server, so lookups of it find none while the client is on
        // the dedicated one.
        mc.integratedServer = null;

        return join(new MinecraftServer(new File(DIR, "world"), "world", true));
    }

    private static MinecraftServer join(MinecraftServer server)
    {
        EntityPlayerMP player = new EntityPlayerMP(server, "p1");

        mc.field_71439_g = new EntityPlayerSP(server.func_71218_a(0), "p1");
        // Both sides use the name p1, and the server player takes the client player's uuid so the
        // two count as one player.
        player.uuid = mc.field_71439_g.uuid;
        // On an empty list this becomes the first entry, which player() returns.
        server.func_184103_al().func_181057_v().add(player);

        return server;
    }

    public static EntityPlayerMP player(MinecraftServer server)
    {
        // Throws if the server lists no players yet.
        return server.func_184103_al().func_181057_v().get(0);
    }

    /** A gzip NBT level.dat whose FML tag holds ModItemData when asked. */
    public static void levelDat(File file, boolean modItemData) throws IOException
    {
        file.getParentFile().mkdirs();

        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file))))
        {
            // Root compound with an empty name, holding the compound FML. When asked, FML holds
            // ModItemData as a list of compounds with length 0.
            out.writeByte(10);
            out.writeUTF("");
            out.writeByte(10);
            out.writeUTF("FML");
            if (modItemData)
            {
                out.writeByte(9);
                out.writeUTF("ModItemData");
                out.writeByte(10);
                out.writeInt(0);
            }
            // Two end tags close FML and then the root.
            out.writeByte(0);
            out.writeByte(0);
        }
    }

    /** What the game's log gets while the action runs. */
    public static String log(Action action) throws Exception
    {
        File log = new File(DIR, "log.txt");
        // The existing log text is remembered only by its length, so the result is just what was
        // appended. A missing file counts as empty.
        String before = log.exists() ? FileUtils.readFileToString(log, StandardCharsets.UTF_8) : "";

        action.run();

        // Throws if the action leaves no log file.
        return FileUtils.readFileToString(log, StandardCharsets.UTF_8).substring(before.length());
    }

    public interface Action
    {
        void run() throws Exception;
    }
}
