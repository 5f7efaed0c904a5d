/*
 * Sends a window title to the client as one length-prefixed UTF-8 string, written and read with
 * ByteBufUtils in matching order. The client handler makes it the game window's title.
 */
package alrovel.worldlauncher.network.packets;

import io.netty.buffer.ByteBuf;

import mchorse.mclib.network.ClientMessageHandler;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.Display;

public class WindowTextPacket implements IMessage
{
    /**
     * Defaults to empty, so toBytes on a message built with the no-argument constructor writes an
     * empty string rather than null.
     */
    public String text = "";

    public WindowTextPacket() {}
    public WindowTextPacket(String text) {this.text = text;}

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.text = ByteBufUtils.readUTF8String(buf);
    }

    @Override public void toBytes(ByteBuf buf) {ByteBufUtils.writeUTF8String(buf, this.text); }

    public static class ClientHandler extends ClientMessageHandler<WindowTextPacket>
    {
        @SideOnly(Side.CLIENT)
        @Override
        public void run(EntityPlayerSP player, WindowTextPacket message)
        {
            Display.setTitle(message.text);
        }
    }
}
