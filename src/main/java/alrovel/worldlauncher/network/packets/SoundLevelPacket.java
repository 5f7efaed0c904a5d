/*
 * Sets one sound category's volume on the client by name. The message carries the category name
 * and a float level. The client handler looks the category up with SoundCategory.func_187950_a,
 * applies the level through the game settings in field_71474_y, and then calls func_74303_b on
 * those settings.
 */
package alrovel.worldlauncher.network.packets;

import io.netty.buffer.ByteBuf;

import mchorse.mclib.network.ClientMessageHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SoundLevelPacket implements IMessage
{
    /**
     * Defaults are set so that a message from the no-argument constructor encodes an empty name
     * and zero.
     */
    public String group = "";
    public float level = 0f;

    public SoundLevelPacket(){}

    public SoundLevelPacket(String group, float level){
        this.group = group;
        this.level = level;
    }


    @Override
    public void fromBytes(ByteBuf buf)
    {
        // The read order must match toBytes: the string first, then the float.
        this.group = ByteBufUtils.readUTF8String(buf);
        this.level = buf.readFloat();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, group);
        buf.writeFloat(level);
    }


    public static class ClientHandler extends ClientMessageHandler<SoundLevelPacket>
    {
        @SideOnly(Side.CLIENT)
        @Override
        public void run(EntityPlayerSP player, SoundLevelPacket message) {
            // The level is applied exactly as sent, with no clamping here.
            Minecraft.func_71410_x().field_71474_y.func_186712_a(SoundCategory.func_187950_a(message.group), message.level);
            // func_74303_b is called on the same settings right after the level is applied.
            Minecraft.func_71410_x().field_71474_y.func_74303_b();
        }
    }

}
