// Stand-in for McLib's client packet handler (another mod).
package mchorse.mclib.network;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public abstract class ClientMessageHandler<T extends IMessage>
{
    public abstract void run(EntityPlayerSP player, T message);
}
