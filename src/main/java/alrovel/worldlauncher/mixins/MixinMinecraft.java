/*
 * Replaces three Minecraft client methods through Mixin overwrites, taking its choices from Utils
 * config lookups and WorldLauncher settings. The pause path either sends the configured script
 * name to the server in a ServerCommandPacket or opens the stock GuiIngameMenu. Icon setup loads
 * two image files named in config, relative to field_71412_D, and falls back to
 * Utils.defaultIconSet on other failures. Window setup first runs Utils.extractAssets, then
 * creates the display with the configured title. If that fails it retries with a default pixel
 * format, and if that fails too it redoes everything through defaultTitleSet with a fixed title.
 */
package alrovel.worldlauncher.mixins;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import alrovel.worldlauncher.WorldLauncher;
import alrovel.worldlauncher.network.Dispatcher;
import alrovel.worldlauncher.network.packets.ServerCommandPacket;
import alrovel.worldlauncher.utils.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.util.Util;
import net.minecraftforge.fml.common.FMLLog;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.PixelFormat;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(Minecraft.class)
public abstract class MixinMinecraft {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Used only by defaultTitleSet, when the configured title can't be read or display creation
     * fails.
     */
    private static final String DEFAULT_TITLE = "Minecraft 1.12.2";

    @Shadow
    protected abstract void func_110441_Q();

    @Shadow private boolean field_71431_Q;

    @Overwrite
    public void func_71385_j()
    {
        // Nothing happens while field_71462_r is set, so the call never places a second screen
        // over one that is already open.
        if (Minecraft.func_71410_x().field_71462_r == null)
        {
            // "".equals runs first, so a null name fails that test before the null check. A null
            // or empty name, or customPauseMenu off, falls back to the stock menu.
            if (!"".equals(WorldLauncher.scriptName.get()) && WorldLauncher.scriptName.get() != null && WorldLauncher.customPauseMenu.get()) {

                // Only the script name is sent in a packet, to the local server in single player
                // too, so the server runs the command itself as its player. For player "p1" and
                // script "menu" the command is "mp script exec p1 menu".
                Dispatcher.sendToServer(new ServerCommandPacket(WorldLauncher.scriptName.get()));

            } else {
                Minecraft.func_71410_x().func_147108_a(new GuiIngameMenu());
            }
        }
    }

    @Overwrite
    private void func_175594_ao() {
        try {
            // A failure to read either config key lands in the outer catch and gives the default
            // icon.
            boolean customIcon = Utils.getConfigBoolean("custom_icon");
            if (customIcon) {
                Util.EnumOS osType = Util.func_110647_a();
                // On OSX with custom_icon on, no icon call is made at all.
                if (osType != Util.EnumOS.OSX) {
                    InputStream stream16 = null;
                    InputStream stream32 = null;

                    String path16 = Utils.getConfigString("path");
                    String path32 = Utils.getConfigString("path32");

                    // Paths are joined to field_71412_D with "/", so a path of "icons/a.png"
                    // becomes "<field_71412_D>/icons/a.png".
                    File icon16 = new File(Minecraft.func_71410_x().field_71412_D + "/" + path16);
                    File icon32 = new File(Minecraft.func_71410_x().field_71412_D + "/" + path32);
                    try {
                        stream16 = new FileInputStream(icon16);
                        stream32 = new FileInputStream(icon32);

                        if (stream16 != null && stream32 != null) {
                            // Both buffers are passed together: the first read from the "path"
                            // file, the second from the "path32" file.
                            Display.setIcon(new ByteBuffer[]{Utils.readImageToBuffer(stream16), Utils.readImageToBuffer(stream32)});
                        }
                    } catch (IOException e) {
                        FMLLog.log.error("WORLD LAUNCHER ERROR CODE: 5 (Error icon read)" + e, "icon");
                        return;
                    } finally {
                        IOUtils.closeQuietly(stream16);
                        IOUtils.closeQuietly(stream32);
                    }
                }
            } else {
                Utils.defaultIconSet();
            }
        } catch (Exception e) {
            Utils.defaultIconSet();
        }
    }

    @Overwrite
    private void func_175609_am() throws LWJGLException
    {
        // Runs before the config read and before any display creation, so whatever it writes is in
        // place for getConfigString.
        Utils.extractAssets();
        try {

            String title = Utils.getConfigString("window_name");

            Display.setResizable(true);
            Display.setTitle(title);

            try {


                // 24 depth bits are requested first. On failure the error is logged, the thread
                // waits one second, and func_110441_Q runs if field_71431_Q is set.
                // Display.create() then retries with the default format.
                Display.create((new PixelFormat()).withDepthBits(24));
            } catch (LWJGLException lwjglexception) {
                LOGGER.error("Couldn't set pixel format", lwjglexception);

                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                }

                if (this.field_71431_Q) {
                    this.func_110441_Q();
                }

                Display.create();
            }
        } catch (Exception e) {
            // Any exception reaching here sends control to defaultTitleSet, which repeats creation
            // with DEFAULT_TITLE. That includes a failed retry (LWJGLException extends Exception),
            // a config read error or an unchecked error.
            defaultTitleSet();
        }
    }

    /**
     * Follows the same creation steps with the fixed title. An interrupt during the sleep is
     * ignored, and if the plain Display.create() fails, its LWJGLException propagates out of
     * func_175609_am.
     */
    public void defaultTitleSet() throws LWJGLException {
        Display.setResizable(true);
        Display.setTitle(DEFAULT_TITLE);

        try {


            Display.create((new PixelFormat()).withDepthBits(24));
        } catch (LWJGLException lwjglexception) {
            LOGGER.error("Couldn't set pixel format", lwjglexception);

            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
            }

            if (this.field_71431_Q) {
                this.func_110441_Q();
            }

            Display.create();
        }
    }


}
