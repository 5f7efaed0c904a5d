/*
 * Switches the client's camera through ShoulderInstance based on one boolean: true selects
 * Perspective.SHOULDER_SURFING and false selects FIRST_PERSON. The no-argument constructor and the
 * one-byte encoding let the network layer rebuild the message on arrival.
 */
package alrovel.worldlauncher.network.packets;

import com.teamderpy.shouldersurfing.client.ShoulderInstance;
import com.teamderpy.shouldersurfing.config.Perspective;

import io.netty.buffer.ByteBuf;

import mchorse.mclib.network.ClientMessageHandler;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModPerspectivePacket implements IMessage {
    public boolean shoulderSurfing;

    public ModPerspectivePacket() {}
    public ModPerspectivePacket(boolean shoulderSurfing) {this.shoulderSurfing = shoulderSurfing;}

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads the single boolean written by toBytes.
        this.shoulderSurfing = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {buf.writeBoolean(this.shoulderSurfing); }

    public static class ClientHandler extends ClientMessageHandler<ModPerspectivePacket> {
        @SideOnly(Side.CLIENT)
        @Override
        public void run(EntityPlayerSP player, ModPerspectivePacket message) {
            ShoulderInstance shoulderInstance = ShoulderInstance.getInstance();
            // A false value, including the default from the no-argument constructor, picks first
            // person.
            if(!message.shoulderSurfing) shoulderInstance.changePerspective(Perspective.FIRST_PERSON);
            else shoulderInstance.changePerspective(Perspective.SHOULDER_SURFING);
        }
    }
}
