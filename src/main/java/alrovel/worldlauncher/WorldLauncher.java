/*
 * Forge mod entry point that wires up events, configuration, networking and dimensions. The
 * constructor registers the EventHandler on the Forge bus. preInit registers this object on the
 * McLib bus so that onConfigRegister can fill the static config values. It then creates the
 * ConfigManager over the config directory, registers packets and dimensions, and hands off to the
 * side-specific proxy. init and postInit only delegate to the proxy. The static Value fields are
 * shared with the rest of the mod and stay null until onConfigRegister has run.
 */
package alrovel.worldlauncher;

import java.io.File;

import mchorse.mclib.McLib;
import mchorse.mclib.config.ConfigBuilder;
import mchorse.mclib.config.ConfigManager;
import mchorse.mclib.config.values.ValueBoolean;
import mchorse.mclib.config.values.ValueString;
import mchorse.mclib.events.RegisterConfigEvent;

import alrovel.worldlauncher.dimension.CustomDimensionInit;
import alrovel.worldlauncher.event.EventHandler;
import alrovel.worldlauncher.network.Dispatcher;
import alrovel.worldlauncher.proxy.CommonProxy;
import alrovel.worldlauncher.utils.ValueDiscordRPCButton;
import alrovel.worldlauncher.utils.ValueUpdateButton;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(
        modid = WorldLauncher.MODID, version = WorldLauncher.VERSION, name = WorldLauncher.NAME,
        dependencies = "required-after:mclib@[2.4.2,);"
)
public class WorldLauncher
{
    public static final String MODID = "worldlauncher";
    public static final String NAME = "World Launcher";
    public static final String VERSION = "0.9";

    public static ConfigManager configs;
    public static ValueBoolean customMap;
    public static ValueBoolean load;
    public static ValueString mapId;
    public static ValueBoolean customPauseMenu;
    public static ValueString scriptName;
    public static ValueString windowName;
    public static ValueBoolean customIcon;
    public static ValueString pathIcon;
    public static ValueString pathIcon32;
    public static ValueBoolean worldlan;
    public static ValueBoolean hidespectators;
    public static ValueBoolean mappetActivity;

    /**
     * Forge injects ClientProxy on the client and CommonProxy on a dedicated server, so proxy
     * calls run side-specific code.
     */
    @SidedProxy(clientSide = "alrovel.worldlauncher.proxy.ClientProxy", serverSide = "alrovel.worldlauncher.proxy.CommonProxy")
    public static CommonProxy proxy;

    public WorldLauncher()
    {
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    @SubscribeEvent
    public void onConfigRegister(RegisterConfigEvent event)
    {
        // Each option sits in its own category, with a markClientSide call right after it.
        // Booleans default to false except mappetactivity, which defaults to true. Strings default
        // to empty except window_name, which defaults to "Minecraft 1.12.2".
        ConfigBuilder builder = event.createBuilder(MODID);

        customMap = builder.category("custom_map").getBoolean("custom_map", false).clientSide();
        builder.getCategory().markClientSide();
        mapId = builder.category("map").getString("map_id", "");
        builder.getCategory().markClientSide();
        load = builder.category("load").getBoolean("load", false).clientSide();
        builder.getCategory().markClientSide();
        customPauseMenu = builder.category("pause_menu").getBoolean("has_custom_menu", false).clientSide();
        builder.getCategory().markClientSide();
        scriptName = builder.category("script_name").getString("script_name", "");
        builder.getCategory().markClientSide();
        windowName = builder.category("window_name").getString("window_name", "Minecraft 1.12.2");
        builder.getCategory().markClientSide();
        customIcon = builder.category("custom_icon").getBoolean("custom_icon", false).clientSide();
        builder.getCategory().markClientSide();
        pathIcon = builder.category("path").getString("path", "");
        builder.getCategory().markClientSide();
        pathIcon32 = builder.category("path32").getString("path32", "");
        builder.getCategory().markClientSide();
        worldlan = builder.category("worldlan").getBoolean("worldlan", false).clientSide();
        builder.getCategory().markClientSide();
        hidespectators = builder.category("hidespectators").getBoolean("hidespectators", false).clientSide();
        builder.getCategory().markClientSide();
        mappetActivity = builder.category("mappetactivity").getBoolean("mappetactivity", true).clientSide();
        builder.getCategory().markClientSide();
        // The two button values are registered in their own categories instead of as plain boolean
        // or string options.
        builder.category("button_update").register(new ValueUpdateButton("button_update").clientSide());
        builder.category("button_discordrpc").register(new ValueDiscordRPCButton("button_discordrpc").clientSide());
        builder.getCategory().markClientSide();
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Registering here lets onConfigRegister receive RegisterConfigEvent from the McLib bus.
        McLib.EVENT_BUS.register(this);

        configs = new ConfigManager();
        File configFolder = Loader.instance().getConfigDir();
        // mkdir creates only the last folder level, and its false return for an existing folder is
        // ignored.
        configFolder.mkdir();
        configs.register(configFolder);

        // Packets and the five dimension IDs 40 to 44 are registered before the proxy's preInit
        // runs.
        Dispatcher.register();
        CustomDimensionInit.registerDimension();

        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        proxy.postInit(event);
    }

}
