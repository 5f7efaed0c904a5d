/*
 * An empty message whose client handler calls func_71352_k on the Minecraft instance from
 * func_71410_x. The no-argument constructor is there so the network layer can build it, and the
 * byte methods have nothing to encode.
 */
package alrovel.worldlauncher.network.packets;

import io.netty.buffer.ByteBuf;

import mchorse.mclib.network.ClientMessageHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class FullScreenPacket implements IMessage
{
    public FullScreenPacket() {}

    @Override public void fromBytes(ByteBuf buf) {}
    @Override public void toBytes(ByteBuf buf) {}

    public static class ClientHandler extends ClientMessageHandler<FullScreenPacket>
    {
        @SideOnly(Side.CLIENT)
        @Override
        public void run(EntityPlayerSP player, FullScreenPacket message)
        {
            // The same call is made each time the message arrives, whatever the client's current
            // state.
            Minecraft.func_71410_x().func_71352_k();
        }
    }
}
