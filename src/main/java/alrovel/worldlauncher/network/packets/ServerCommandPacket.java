/*
 * Carries a script name from client to server. The server handler builds the command "mp script
 * exec <player name> <script>" and runs it through func_184102_h().func_71187_D().func_71556_a,
 * with the sending player as the command sender.
 */
package alrovel.worldlauncher.network.packets;

import io.netty.buffer.ByteBuf;

import mchorse.mclib.network.ServerMessageHandler;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class ServerCommandPacket implements IMessage
{
    public String script = "";

    public ServerCommandPacket() {}

    public ServerCommandPacket(String script) {
        this.script = script;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads the single UTF-8 string written by toBytes.
        this.script = ByteBufUtils.readUTF8String(buf);
    }

    @Override public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, script);
    }

    public static class ServerHandler extends ServerMessageHandler<ServerCommandPacket>
    {
        @Override
        public void run(EntityPlayerMP entityPlayerMP, ServerCommandPacket serverCommandPacket)
        {
            // The script text is appended as is. For example, a player named P sending "intro"
            // runs "mp script exec P intro", and any spaces in the script become extra command
            // arguments.
            entityPlayerMP.func_184102_h().func_71187_D().func_71556_a(entityPlayerMP, "mp script exec " + entityPlayerMP.func_70005_c_() + " " + serverCommandPacket.script);

        }
    }
}
