/*
 * Declares the worldlauncher network channel on McLib's AbstractDispatcher and provides static
 * helpers for sending on it. register binds each message class to the handler on the side that
 * receives it. ServerCommandPacket goes to the server, ServerInfoPacket has a handler on each
 * side, and the rest are handled on the client. Messages can be sent through sendTo and
 * sendToServer only after register has run.
 */
package alrovel.worldlauncher.network;

import mchorse.mclib.network.AbstractDispatcher;

import alrovel.worldlauncher.network.packets.ExitPacket;
import alrovel.worldlauncher.network.packets.FullScreenPacket;
import alrovel.worldlauncher.network.packets.KeyPacket;
import alrovel.worldlauncher.network.packets.LockPacket;
import alrovel.worldlauncher.network.packets.ModPerspectivePacket;
import alrovel.worldlauncher.network.packets.OpenGuiPacket;
import alrovel.worldlauncher.network.packets.RKeyPacket;
import alrovel.worldlauncher.network.packets.ServerCommandPacket;
import alrovel.worldlauncher.network.packets.ServerConnectPacket;
import alrovel.worldlauncher.network.packets.ServerInfoPacket;
import alrovel.worldlauncher.network.packets.SoundLevelPacket;
import alrovel.worldlauncher.network.packets.WindowTextPacket;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;

public class Dispatcher
{
    /**
     * There is one shared instance, and both sides must use the same channel name.
     */
    public static final AbstractDispatcher DISPATCHER = new AbstractDispatcher("worldlauncher")
    {
        @Override
        public void register()
        {
            register(OpenGuiPacket.class, OpenGuiPacket.ClientHandler.class, Side.CLIENT);
            register(FullScreenPacket.class, FullScreenPacket.ClientHandler.class, Side.CLIENT);
            register(ExitPacket.class, ExitPacket.ClientHandler.class, Side.CLIENT);
            register(SoundLevelPacket.class, SoundLevelPacket.ClientHandler.class, Side.CLIENT);
            register(ServerConnectPacket.class, ServerConnectPacket.ClientHandler.class, Side.CLIENT);
            register(ServerCommandPacket.class, ServerCommandPacket.ServerHandler.class, Side.SERVER);
            register(KeyPacket.class, KeyPacket.ClientHandler.class, Side.CLIENT);
            register(RKeyPacket.class, RKeyPacket.ClientHandler.class, Side.CLIENT);
            register(ModPerspectivePacket.class, ModPerspectivePacket.ClientHandler.class, Side.CLIENT);
            register(ServerInfoPacket.class, ServerInfoPacket.ClientHandler.class, Side.CLIENT);
            // ServerInfoPacket is registered a second time with its server handler because the
            // same class travels in both directions.
            register(ServerInfoPacket.class, ServerInfoPacket.ServerHandler.class, Side.SERVER);
            register(WindowTextPacket.class, WindowTextPacket.ClientHandler.class, Side.CLIENT);
            register(LockPacket.class, LockPacket.ClientHandler.class, Side.CLIENT);

        }
    };

    /**
     * Send a given packet to a given player
     */
    public static void sendTo(IMessage message, EntityPlayerMP player)
    {
        // Delivers the message to the client of that one player, where its Side.CLIENT handler
        // runs.
        DISPATCHER.sendTo(message, player);
    }

    /**
     * Send a given packet to server side
     */
    public static void sendToServer(IMessage message)
    {
        // The message is handled by the handler registered for Side.SERVER.
        DISPATCHER.sendToServer(message);
    }

    /**
     * Register all of the packets
     */
    public static void register()
    {
        // Binds every message to its handler on this instance.
        DISPATCHER.register();
    }
}
