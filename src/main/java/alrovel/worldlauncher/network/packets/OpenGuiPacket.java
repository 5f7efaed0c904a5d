/*
 * Lets the sender open one of several client screens by name. The message carries a screen key and
 * a close flag. The client handler switches on the key and passes the matching screen to
 * func_147108_a, or asks FMLClientHandler to show the in-game mod options. Keys that match no case
 * fall through the switch and do nothing.
 */
package alrovel.worldlauncher.network.packets;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Constructor;

import mchorse.mclib.network.ClientMessageHandler;

import alrovel.worldlauncher.gui.GuiOptions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.optifine.shaders.gui.GuiShaders;

public class OpenGuiPacket implements IMessage
{
    /**
     * Defaults are set so that a message built with the no-argument constructor still encodes
     * without a null string.
     */
    public String gui = "";
    public boolean close = false;

    public OpenGuiPacket() {}

    public OpenGuiPacket(String gui, boolean close) {
        this.gui = gui;
        this.close = close;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must match toBytes: the UTF-8 string first, then the boolean.
        this.gui = ByteBufUtils.readUTF8String(buf);
        this.close = buf.readBoolean();
    }

    @Override public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, gui);
        buf.writeBoolean(this.close);
    }

    public static class ClientHandler extends ClientMessageHandler<OpenGuiPacket>
    {
        @SideOnly(Side.CLIENT)
        @Override
        public void run(EntityPlayerSP player, OpenGuiPacket message)
        {
            String gui = message.gui;

            switch (gui) {
                case "settings":
                    // close is forwarded only here; every other case ignores it.
                    Minecraft.func_71410_x().func_147108_a(new GuiOptions(Minecraft.func_71410_x().field_71474_y, message.close));
                    break;
                case "modOptions":
                    // Called with a null argument in place of a parent screen.
                    FMLClientHandler.instance().showInGameModOptions(null);
                    break;
                case "mainMenu":
                    Minecraft.func_71410_x().func_147108_a(new GuiMainMenu());
                    break;
                case "multiplayer":
                    // Built with a null parent screen.
                    Minecraft.func_71410_x().func_147108_a(new GuiMultiplayer(null));
                    break;
                case "shaders":
                    GuiScreen parentGui = null;
                    GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;
                    try {
                        // getDeclaredConstructor also finds non-public constructors, and
                        // setAccessible allows calling one. If the lookup or the call throws, the
                        // stack trace is printed and the screen stays as it was.
                        Constructor<GuiShaders> constructor = GuiShaders.class.getDeclaredConstructor(GuiScreen.class, GameSettings.class);
                        constructor.setAccessible(true);
                        Minecraft.func_71410_x().func_147108_a(constructor.newInstance(parentGui, gameSettings));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }


    }
}
