/*
 * Exchanges player counts and the world name for the party and state fields of DiscordRPC. The
 * server handler replies to each listed player with func_71275_y, the list size, the sender's
 * world name and a type code. The code is 2 when func_71262_S is true, 0 when isPureSingleplayer
 * holds, and 1 otherwise. A request with type 3 leaves the sender out of both the recipients and
 * the count. The client handler copies the values into DiscordRPC according to the type.
 */
package alrovel.worldlauncher.network.packets;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import mchorse.mclib.network.ClientMessageHandler;
import mchorse.mclib.network.ServerMessageHandler;

import alrovel.worldlauncher.discordRPC.DiscordRPC;
import alrovel.worldlauncher.network.Dispatcher;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ServerInfoPacket implements IMessage
{
    /**
     * These fields are package-private and start at zero and empty, so a message made with only a
     * type still encodes fully.
     */
    int maxPlayers = 0;
    int playersSize = 0;
    int serverType = 0;
    String worldName = "";

    public ServerInfoPacket() {}

    public ServerInfoPacket(int serverType)
    {
        this.serverType = serverType;
    }

    public ServerInfoPacket(int maxPlayers, int playersSize, String worldName, int serverType)
    {
        this.maxPlayers = maxPlayers;
        this.playersSize = playersSize;
        this.worldName = worldName;
        this.serverType = serverType;
    }

    /**
     * Read this message's data from given data buffer
     *
     * @param buf
     */
    @Override
    public void fromBytes(ByteBuf buf)
    {
        // The read order must match toBytes exactly: int, int, UTF-8 string, int.
        this.maxPlayers = buf.readInt();
        this.playersSize = buf.readInt();
        this.worldName = ByteBufUtils.readUTF8String(buf);
        this.serverType = buf.readInt();

    }

    /**
     * Write this message's data into given data buffer
     *
     * @param buf
     */
    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(maxPlayers);
        buf.writeInt(playersSize);
        ByteBufUtils.writeUTF8String(buf, worldName);
        buf.writeInt(serverType);
    }

    public static class ClientHandler extends ClientMessageHandler<ServerInfoPacket>
    {
        @SideOnly(Side.CLIENT)
        @Override
        public void run(EntityPlayerSP player, ServerInfoPacket message)
        {
            if(message.serverType == 2)
            {
                // Type 2 takes the maximum and the count exactly as sent.
                DiscordRPC.partyMax = message.maxPlayers;
                DiscordRPC.partySize = message.playersSize;
                DiscordRPC.state = "Play " + message.worldName;
            }
            else if (message.serverType == 1)
            {
                // Type 1 takes the larger of the count and the PartyMax value from the config tag,
                // so the maximum is never below the count. For example, 3 players with PartyMax 2
                // gives a maximum of 3.
                DiscordRPC.partyMax = Math.max(message.playersSize, DiscordRPC.getConfigTag().func_74762_e("PartyMax"));
                DiscordRPC.partySize = message.playersSize;
                DiscordRPC.state = "Play " + message.worldName;
            }
            else if(message.serverType == 0 || message.playersSize <= 1)
            {
                // Reached for type 0, or for any other type besides 1 and 2 when playersSize is at
                // most 1. Every other case leaves the DiscordRPC fields unchanged.
                DiscordRPC.partyMax = 0;
                DiscordRPC.partySize = 0;
                DiscordRPC.state = "Singleplayer";
            }

        }
    }

    public static class ServerHandler extends ServerMessageHandler<ServerInfoPacket>
    {
        @Override
        public void run(EntityPlayerMP entityPlayerMP, ServerInfoPacket message)
        {
            for(EntityPlayerMP playerMP : entityPlayerMP.func_184102_h().func_184103_al().func_181057_v())
            {
                // Players are compared by their func_110124_au values, so with type 3 the sender
                // receives no reply.
                if(playerMP.func_110124_au().equals(entityPlayerMP.func_110124_au()) && message.serverType == 3) continue;

                int serverType = 1;

                // The type is worked out for each recipient, using that recipient's func_184102_h.
                if(playerMP.func_184102_h().func_71262_S()) serverType = 2;
                else if(isPureSingleplayer(playerMP)) serverType = 0;

                // A fresh copy is made for each recipient. For example, with 4 players and type 3,
                // the sender is removed and the other 3 each receive a count of 3.
                List<EntityPlayerMP> list = new ArrayList<>();
                list.addAll(entityPlayerMP.func_184102_h().func_184103_al().func_181057_v());
                if(list.contains(entityPlayerMP) && message.serverType == 3) list.remove(entityPlayerMP);

                // The world name comes from the sender's world, field_70170_p, not the
                // recipient's.
                Dispatcher.sendTo(new ServerInfoPacket(entityPlayerMP.func_184102_h().func_71275_y(), list.size(), entityPlayerMP.field_70170_p.func_72912_H().func_76065_j(), serverType), playerMP);
            }

        }
    }
    /**
     * Returns true only when the player and its func_184102_h are non-null, func_71262_S is false,
     * the server is an IntegratedServer, and func_71344_c is false. Any exception along the way
     * yields false.
     */
    public static boolean isPureSingleplayer(EntityPlayerMP player) {
        try {
            // Проверяем, что игрок и сервер существуют
            if (player == null || player.func_184102_h() == null) {
                return false;
            }

            // Проверяем, что это не выделенный сервер
            if (player.func_184102_h().func_71262_S()) {
                return false;
            }

            // Проверяем, что сервер является экземпляром IntegratedServer
            if (!(player.func_184102_h() instanceof IntegratedServer)) {
                return false;
            }

            IntegratedServer integratedServer = (IntegratedServer) player.func_184102_h();

            // Проверяем, что сервер не был открыт для LAN
            // Если сервер открыт для LAN, то это не чистый синглплеер
            return !integratedServer.func_71344_c();

        } catch (Exception e) {
            // Если что-то пошло не так, считаем что это не чистый синглплеер
            return false;
        }
    }
}
