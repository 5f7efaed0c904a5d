/*
 * Sends a server address to the client. Its handler replaces the current screen with GuiConnecting
 * for a ServerData built from that address, with an empty first argument and false as the third.
 * GuiConnecting is given null as its parent screen.
 */
package alrovel.worldlauncher.network.packets;

import io.netty.buffer.ByteBuf;

import mchorse.mclib.network.ClientMessageHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ServerConnectPacket implements IMessage
{
    /**
     * Defaults to an empty string so a message from the no-argument constructor can still be
     * encoded.
     */
    public String address = "";

    public ServerConnectPacket() {}

    public ServerConnectPacket(String address) {
        this.address = address;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads the single UTF-8 string written by toBytes.
        this.address = ByteBufUtils.readUTF8String(buf);
    }

    @Override public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, address);
    }

    public static class ClientHandler extends ClientMessageHandler<ServerConnectPacket>
    {
        @SideOnly(Side.CLIENT)
        @Override
        public void run(EntityPlayerSP player, ServerConnectPacket message)
        {
            // The address is passed to ServerData unchanged, so any port in the string is handled
            // by ServerData and GuiConnecting.
            Minecraft.func_71410_x().func_147108_a(new GuiConnecting(null, Minecraft.func_71410_x(), new ServerData("", message.address, false)));

        }
    }
}
