/*
 * Sets up Discord Rich Presence on the client during pre-initialisation. It loads the project's
 * DiscordRPC settings, starts the library with a ready handler, and launches a background thread.
 * Every two seconds that thread copies those static settings into one shared presence object and
 * pushes it. Because the thread rereads the fields on each pass, values written by GuiOverlayPanel
 * show up without restarting the library.
 */
package alrovel.worldlauncher.proxy;

import club.minnced.discord.rpc.DiscordEventHandlers;
import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;

import alrovel.worldlauncher.WorldLauncher;
import alrovel.worldlauncher.utils.ValueUpdateButton;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {
    /**
     * Loop condition for the RPC-Callback-Handler thread.
     */
    private static boolean runningRPC = true;

    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        DiscordRPC lib = DiscordRPC.INSTANCE;
        // init() runs before appID is read, so Discord_Initialize gets the id as init() leaves it.
        alrovel.worldlauncher.discordRPC.DiscordRPC.init();
        String applicationId = alrovel.worldlauncher.discordRPC.DiscordRPC.appID;
        DiscordEventHandlers handlers = new DiscordEventHandlers();
        handlers.ready = user -> System.out.println("WorldLauncher: запуск DiscordRPC");
        lib.Discord_Initialize(applicationId, handlers, true, "");
        DiscordRichPresence presence = new DiscordRichPresence();
        // Start time in whole seconds: 12345678 ms becomes 12345.
        presence.startTimestamp = System.currentTimeMillis() / 1000;
        lib.Discord_UpdatePresence(presence);
        new Thread(() -> {
            while (runningRPC) {
                presence.partySize = alrovel.worldlauncher.discordRPC.DiscordRPC.partySize;
                presence.partyMax = alrovel.worldlauncher.discordRPC.DiscordRPC.partyMax;
                // With an empty mappetState the plain state is shown. Otherwise mappetState is
                // used only while mappetActivity is on, and while it is off, presence.state keeps
                // the value from the previous pass.
                if (alrovel.worldlauncher.discordRPC.DiscordRPC.mappetState.equals("")) {
                    presence.state = alrovel.worldlauncher.discordRPC.DiscordRPC.state;
                } else {
                    if (WorldLauncher.mappetActivity.get()) {
                        presence.state = alrovel.worldlauncher.discordRPC.DiscordRPC.mappetState;
                    }
                }
                presence.largeImageKey = alrovel.worldlauncher.discordRPC.DiscordRPC.largeImageKey;
                presence.largeImageText = alrovel.worldlauncher.discordRPC.DiscordRPC.largeImageText;
                presence.smallImageKey = alrovel.worldlauncher.discordRPC.DiscordRPC.smallImageKey;
                presence.smallImageText = alrovel.worldlauncher.discordRPC.DiscordRPC.smallImageText;
                presence.details = alrovel.worldlauncher.discordRPC.DiscordRPC.details;
                lib.Discord_UpdatePresence(presence);
                lib.Discord_RunCallbacks();
                try {
                    // Two-second interval. An interrupt only cuts one wait short, and the loop
                    // carries on.
                    Thread.sleep(2000);
                } catch (InterruptedException ignored) {}
            }
        }, "RPC-Callback-Handler").start();

        ValueUpdateButton.update();
        super.preInit(event);
    }

    @Override
    public void init(FMLInitializationEvent event)
    {
        super.init(event);
    }

    @Override
    public void postInit(FMLPostInitializationEvent event)
    {
        super.postInit(event);
    }
}
