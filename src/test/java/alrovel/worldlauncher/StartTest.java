/*
 * These tests check what the mod sets up at start and how its settings and packaged files behave.
 * They cover client start output, dedicated server start through MixinMinecraftServer, McLib
 * config values, errors for missing settings, extraction of files from the mod jar, and the mixin
 * configs the jar lists. Each test that changes shared state (the Loader side,
 * WorldLauncher.proxy, a setting, the config file's place or the jar) restores it in a finally
 * block, so later tests see the starting setup. Results are read from files under Game.DIR, from
 * Display, from DiscordRPC.INSTANCE, and from the values Game recorded at start.
 */
package alrovel.worldlauncher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import mchorse.mclib.McLib;
import mchorse.mclib.config.Config;
import mchorse.mclib.config.values.Value;

import alrovel.worldlauncher.mixins.MixinMinecraftServer;
import alrovel.worldlauncher.network.Dispatcher;
import alrovel.worldlauncher.network.packets.WindowTextPacket;
import alrovel.worldlauncher.proxy.ClientProxy;
import alrovel.worldlauncher.proxy.CommonProxy;
import alrovel.worldlauncher.utils.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.Display;

import zone.rong.mixinbooter.IEarlyMixinLoader;

import static org.junit.Assert.*;

public class StartTest
{
    private Minecraft mc;

    @Before
    public void start() throws Exception
    {
        this.mc = Game.client();
    }

    private static String read(String path) throws Exception
    {
        return FileUtils.readFileToString(new File(Game.DIR, path), StandardCharsets.UTF_8);
    }

    @Test
    public void clientStart() throws Exception
    {
        assertTrue(new File(Game.DIR, "config/worldlauncher/logo.png").exists());
        int settings = 0;

        // Each top-level key is a category object, and the settings are the sum of their sizes.
        // For example, categories of 5 and 7 entries give the 12 checked below.
        for (Map.Entry<String, JsonElement> category : new JsonParser().parse(read("config/worldlauncher/config.json")).getAsJsonObject().entrySet())
        {
            settings += category.getValue().getAsJsonObject().size();
        }

        assertEquals(12, settings);
        // The five void dimensions checked in WorldTest are registered at start.
        assertTrue(DimensionManager.dimensions.keySet().containsAll(Arrays.asList(40, 41, 42, 43, 44)));
        assertTrue(read("config/worldlauncher/discordrpc.json").contains("\"AppID\""));
        // The default application id is the one passed to Discord_Initialize, and a presence has
        // been sent.
        assertEquals("YOUR_DISCORD_APP_ID", club.minnced.discord.rpc.DiscordRPC.INSTANCE.applicationId);
        assertNotNull(club.minnced.discord.rpc.DiscordRPC.INSTANCE.presence);
        assertEquals("Minecraft 1.12.2", Game.titleAtStart);
        assertEquals(2, Game.iconsAtStart.length);
        assertTrue(Game.proxyAtStart instanceof ClientProxy);

        // The window title changes only if the packet type is registered and handled.
        Dispatcher.sendTo(new WindowTextPacket("packets registered"), null);
        assertEquals("packets registered", Display.title);
    }

    @Test
    public void dedicatedServerStart() throws Exception
    {
        // The client proxy is saved because the server start replaces WorldLauncher.proxy.
        Object proxy = WorldLauncher.proxy;
        File copied = new File(Game.DIR, "config/worldlauncher/logo.png");

        // The logo is deleted first, so its presence afterwards proves the server start copied it.
        copied.delete();
        Loader.instance().side = Side.SERVER;
        try
        {
            // The hook is called on an anonymous subclass because only its method is needed, not a
            // real mixin target.
            new MixinMinecraftServer() {}.beginServerLoading(new MinecraftServer(new File(Game.DIR, "world"), "world", true));
            assertTrue(copied.exists());
            assertEquals(CommonProxy.class, WorldLauncher.proxy.getClass());
            // Only one mod is expected in the loader's list on the server side.
            assertEquals(1, Loader.instance().mods.size());
        }
        finally
        {
            // The side and proxy go back to the client setup that every other test expects.
            Loader.instance().side = Side.CLIENT;
            WorldLauncher.proxy = (CommonProxy) proxy;
        }
    }

    @Test
    public void settingsAreClientSideWithDefaultsAndEditsAreReadAtTheNextStart() throws Exception
    {
        McLib.proxy.configs.register(Loader.instance().getConfigDir());

        Config config = McLib.proxy.configs.modules.get("worldlauncher");

        // Both the whole config and every value in it must be client-side.
        assertFalse(config.isServerSide());
        for (Value category : config.children.values())
        {
            for (Value value : category.children.values()) assertTrue(value.id, value.isClientSide());
        }
        // mappetActivity defaults to on.
        assertTrue(WorldLauncher.mappetActivity.get());

        // The edit is visible both through the Value and through a direct read of config.json by
        // key.
        Game.setting("window_name", "window_name", "Edited");
        try
        {
            assertEquals("Edited", WorldLauncher.windowName.get());
            assertEquals("Edited", Utils.getConfigString("window_name"));
        }
        finally
        {
            // The value restored is the same title that clientStart expects at start.
            Game.setting("window_name", "window_name", "Minecraft 1.12.2");
        }
    }

    @Test
    public void readingASettingThatIsMissingThrows() throws Exception
    {
        File config = new File(Game.DIR, "config/worldlauncher/config.json");
        File moved = new File(Game.DIR, "config/worldlauncher/config.moved");

        // An unknown key throws NullPointerException, while a missing config file throws a
        // RuntimeException.
        assertThrows(NullPointerException.class, () -> Utils.getConfigString("no_such_key"));
        FileUtils.moveFile(config, moved);
        try
        {
            assertThrows(RuntimeException.class, () -> Utils.getConfigString("window_name"));
        }
        finally
        {
            // The file is moved back so later tests can read their settings.
            FileUtils.moveFile(moved, config);
        }
    }

    @Test
    public void extractingAssetsKeepsTheLogoAndOtherFilesButReplacesConfigAndOptions() throws Exception
    {
        File jar = new File(Game.DIR, "mods/worldlauncher-0.9.jar");
        File kept = new File(Game.DIR, "worldlauncher.jar");
        String[] names = {"config/worldlauncher/logo.png", "config/other.cfg", "options.txt", "readme.txt"};

        // The real jar is kept aside and rebuilt at the same path, so extraction reads only the
        // entries written here.
        FileUtils.moveFile(jar, kept);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar)))
        {
            // A directory entry comes first, next to the file entries, as in a normal jar.
            zip.putNextEntry(new ZipEntry("assets/worldlauncher/minecraftfiles/"));
            for (String name : names)
            {
                zip.putNextEntry(new ZipEntry("assets/worldlauncher/minecraftfiles/" + name));
                // Every file gets the same options line, so a replaced options.txt can be checked
                // through the loaded sound levels as well as its text.
                zip.write("soundCategory_music:0.25".getBytes(StandardCharsets.UTF_8));
            }
        }
        // Existing copies marked "own" show which files extraction overwrote and which it kept.
        for (String name : names) FileUtils.writeStringToFile(new File(Game.DIR, name), "own", StandardCharsets.UTF_8);

        try
        {
            Utils.extractAssets();

            // The logo and readme.txt keep "own", while other.cfg and options.txt take the jar's
            // content.
            assertEquals("own", read(names[0]));
            assertEquals("soundCategory_music:0.25", read(names[1]));
            assertEquals("soundCategory_music:0.25", read(names[2]));
            // Music at 0.25 in field_71474_y shows the replaced options.txt was loaded again, not
            // just written.
            assertEquals(0.25F, this.mc.field_71474_y.soundLevels.get(SoundCategory.MUSIC), 0);
            assertEquals("own", read(names[3]));
        }
        finally
        {
            // The real jar goes back, and a second extraction restores the shipped files deleted
            // here.
            for (String name : names) new File(Game.DIR, name).delete();
            jar.delete();
            FileUtils.moveFile(kept, jar);
            Utils.extractAssets();
        }
    }

    @Test
    public void mixinLoadersNameConfigsInTheJarThatListTheMixins() throws Exception
    {
        StringBuilder mixins = new StringBuilder();

        // The early configs come from the coremod the manifest names, cast as Forge and
        // MixinBooter would use it, and the late configs are added after them.
        try (JarFile jar = new JarFile(new File(Game.DIR, "mods/worldlauncher-0.9.jar")))
        {
            // As Forge and MixinBooter reach the early loader: the coremod the manifest names.
            IFMLLoadingPlugin coremod = (IFMLLoadingPlugin) Class.forName(jar.getManifest().getMainAttributes().getValue("FMLCorePlugin")).getConstructor().newInstance();
            List<String> configs = ((IEarlyMixinLoader) coremod).getMixinConfigs();

            assertEquals("true", jar.getManifest().getMainAttributes().getValue("FMLCorePluginContainsFMLMod"));

            configs.addAll(new LateMixinLoader().getMixinConfigs());
            for (String name : configs)
            {
                JsonObject config = new JsonParser().parse(new InputStreamReader(jar.getInputStream(jar.getEntry(name)), StandardCharsets.UTF_8)).getAsJsonObject();

                for (String side : new String[] {"client", "server"})
                {
                    if (!config.has(side)) continue;

                    for (JsonElement mixin : config.getAsJsonArray(side))
                    {
                        // Class.forName fails the test with ClassNotFoundException if a listed
                        // mixin class is absent from the package.
                        Class.forName(config.get("package").getAsString() + "." + mixin.getAsString());
                        mixins.append(side).append(':').append(mixin.getAsString()).append(' ');
                    }
                }
            }
        }

        // The order follows the configs list, with client before server within each config. The
        // early config gives the first three entries and the late config gives the mclib one.
        assertEquals("client:MixinMinecraft client:MixinSplashProgress server:MixinMinecraftServer client:mclib.MixinGuiConfigPanel ", mixins.toString());
    }
}
