/*
 * Carries one boolean to the client. true creates lock.txt in the game folder field_71412_D and
 * false deletes it. MixinGuiConfigPanel checks that file in multiplayer to hide the worldlauncher
 * config tab.
 */
package alrovel.worldlauncher.network.packets;

import io.netty.buffer.ByteBuf;

import java.io.File;
import java.io.IOException;

import mchorse.mclib.network.ClientMessageHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LockPacket implements IMessage
{
    public boolean lock;

    public LockPacket() {}
    public LockPacket(boolean lock) {this.lock = lock;}

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // A single boolean is written and read, so the order of reads cannot drift.
        this.lock = buf.readBoolean();
    }

    @Override public void toBytes(ByteBuf buf) {buf.writeBoolean(this.lock); }

    public static class ClientHandler extends ClientMessageHandler<LockPacket>
    {
        @SideOnly(Side.CLIENT)
        @Override
        public void run(EntityPlayerSP player, LockPacket message)
        {
            if(message.lock)
            {
                try {
                    // createNewFile returns false without error if the file already exists, so
                    // locking twice is harmless. An IOException is rethrown unchecked.
                    new File(Minecraft.func_71410_x().field_71412_D, "lock.txt").createNewFile();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            else
            {
                // The result of delete is ignored, so unlocking when no file exists does nothing.
                new File(Minecraft.func_71410_x().field_71412_D, "lock.txt").delete();
            }
        }
    }
}
