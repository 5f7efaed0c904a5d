/*
 * The release counterpart of KeyPacket: it uses the same four-byte int layout on the wire, and its
 * client handler clears the held state of that key code.
 */
package alrovel.worldlauncher.network.packets;

import io.netty.buffer.ByteBuf;

import mchorse.mclib.network.ClientMessageHandler;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RKeyPacket implements IMessage
{
    public int keycode;

    public RKeyPacket() {}
    public RKeyPacket(int keycode) {this.keycode = keycode;}

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.keycode = buf.readInt();
    }

    @Override public void toBytes(ByteBuf buf) {buf.writeInt(this.keycode); }

    public static class ClientHandler extends ClientMessageHandler<RKeyPacket>
    {
        @SideOnly(Side.CLIENT)
        @Override
        public void run(EntityPlayerSP player, RKeyPacket message)
        {
            // Only the held flag is cleared here. No press is counted, unlike in KeyPacket's
            // handler.
            KeyBinding.func_74510_a(message.keycode, false);
        }
    }
}
