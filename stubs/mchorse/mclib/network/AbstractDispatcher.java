// Stand-in for McLib's AbstractDispatcher (another mod): an in-process loop. A packet is written with toBytes, read
// into a new instance with fromBytes and handed to the handler registered for the other side: with the client's
// player, or on the server with the server's player of that client.
package mchorse.mclib.network;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;

public abstract class AbstractDispatcher
{
    private final Map<String, Class<?>> handlers = new HashMap<>();

    public AbstractDispatcher(String channel)
    {
    }

    public abstract void register();

    public <M extends IMessage> void register(Class<M> message, Class<?> handler, Side side)
    {
        this.handlers.put(message.getName() + side, handler);
    }

    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        EntityPlayerSP client = Minecraft.func_71410_x().field_71439_g;

        ((ClientMessageHandler<IMessage>) this.handler(message, Side.CLIENT)).run(client, this.pass(message));
    }

    public void sendToServer(IMessage message)
    {
        EntityPlayerSP client = Minecraft.func_71410_x().field_71439_g;

        for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v())
        {
            if (player.func_110124_au().equals(client.func_110124_au()))
            {
                ((ServerMessageHandler<IMessage>) this.handler(message, Side.SERVER)).run(player, this.pass(message));
            }
        }
    }

    private Object handler(IMessage message, Side side)
    {
        try
        {
            return this.handlers.get(message.getClass().getName() + side).newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    private IMessage pass(IMessage message)
    {
        ByteBuf buf = Unpooled.buffer();

        message.toBytes(buf);

        try
        {
            IMessage received = message.getClass().newInstance();

            received.fromBytes(buf);

            return received;
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
