/*
 * Adds a config-screen entry made of one button whose click runs update, which reapplies the
 * window title and icons from the mod's settings. update sets the LWJGL display title when the
 * configured name is set, then either loads two custom icon images or restores the default icon. A
 * failure while reading the icons is logged, and any other exception falls back to the default
 * icon.
 */
package alrovel.worldlauncher.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.client.gui.framework.elements.buttons.GuiButtonElement;
import mchorse.mclib.client.gui.utils.keys.IKey;
import mchorse.mclib.config.gui.GuiConfigPanel;
import mchorse.mclib.config.values.ValueGUI;

import alrovel.worldlauncher.WorldLauncher;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Util;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.io.IOUtils;
import org.lwjgl.opengl.Display;

public class ValueUpdateButton extends ValueGUI {
    public ValueUpdateButton(String id) {
        super(id);
    }

    @SideOnly(Side.CLIENT)
    public List<GuiElement> getFields(Minecraft minecraft, GuiConfigPanel config) {
        // The handler ignores its button argument and calls the static update, so the same routine
        // can run without a config panel.
        GuiButtonElement button = new GuiButtonElement(minecraft, IKey.lang("worldlauncher.config.button_update.button_update"), b ->
        {
            update();
        });

        button.marginTop(6);

        // The panel receives a one-element list, so this value shows exactly one button.
        return Collections.singletonList(button);
    }

    @SideOnly(Side.CLIENT)
    public static void update(){
        // The title is left unchanged when the configured name is empty or null.
        if(!"".equals(WorldLauncher.windowName.get())&&WorldLauncher.windowName.get()!=null) {
            Display.setTitle(WorldLauncher.windowName.get());

        }
        try {
            //Icons
            if(Utils.getConfigBoolean("custom_icon")) {

                // When the OS check reports OSX, nothing is changed, not even the default icon.
                if (Util.func_110647_a() != Util.EnumOS.OSX) {
                    InputStream iconInputStream = null;
                    InputStream iconInputStream32 = null;

                    String path1 = Utils.getConfigString("path") ;
                    String path2 = Utils.getConfigString("path32");

                    // Both configured paths are relative, joined with "/" under a directory read
                    // from the Minecraft instance.
                    File icon = new File(Minecraft.func_71410_x().field_71412_D + "/" + path1);
                    File icon32 = new File(Minecraft.func_71410_x().field_71412_D + "/" + path2);

                    try {
                        //16x16 and 32x32
                        iconInputStream = new FileInputStream(icon);
                        iconInputStream32 = new FileInputStream(icon32);

                        if (iconInputStream == null) {
                            return;
                        } else if (iconInputStream32 == null) {
                            return;
                        } else {
                            // The 16x16 image comes first in the array, then the 32x32 one.
                            Display.setIcon(new ByteBuffer[]{
                                    Utils.readImageToBuffer(iconInputStream),
                                    Utils.readImageToBuffer(iconInputStream32)
                                    }
                            );
                        }
                    } catch (IOException ex) {
                        // A read failure logs and returns without setting any icon; the finally
                        // block still closes both streams.
                        FMLLog.log.error("WORLD LAUNCHER ERROR CODE: 5 (Error icon read)" + ex, "icon");
                        return;
                    } finally {
                        // closeQuietly accepts null, so a stream that was never opened is simply
                        // skipped.
                        IOUtils.closeQuietly(iconInputStream);
                        IOUtils.closeQuietly(iconInputStream32);
                    }

                }
            }
            else{
                Utils.defaultIconSet();
            }
        }catch (Exception ex){
            // Other exceptions, such as from config lookups or Display.setIcon, restore the
            // default icon.
            Utils.defaultIconSet();
        }
    }
}
