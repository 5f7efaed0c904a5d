/*
 * These tests check that the window title, the window icons and the loading screen follow the
 * settings. Icons are set two ways, through the settings update button's callback (update) and
 * through MixinMinecraft's func_175594_ao (createWindowIcon), and both ways are checked for the
 * same outcome. The reset method turns custom_icon and load off after each test.
 */
package alrovel.worldlauncher;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import mchorse.mclib.client.gui.framework.elements.buttons.GuiButtonElement;

import alrovel.worldlauncher.mixins.MixinMinecraft;
import alrovel.worldlauncher.mixins.MixinSplashProgress;
import alrovel.worldlauncher.utils.ValueUpdateButton;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import static org.junit.Assert.*;

public class WindowTest
{
    private Minecraft mc;

    @Before
    public void start() throws Exception
    {
        this.mc = Game.client();
    }

    @After
    public void reset() throws Exception
    {
        Game.setting("custom_icon", "custom_icon", false);
        Game.setting("load", "load", false);
    }

    /**
     * Runs the callback of the first field that ValueUpdateButton builds, as a click on it would.
     */
    private void update()
    {
        ((GuiButtonElement) new ValueUpdateButton("button_update").getFields(this.mc, null).get(0)).callback.accept(null);
    }

    private void createWindowIcon() throws Exception
    {
        Game.call(MixinMinecraft.class, Game.window, "func_175594_ao");
    }

    /**
     * Only pixel (0,0) is set, so the test can read it back as the first four bytes of the icon's
     * buffer.
     */
    private static void icon(String path, int size, int argb) throws Exception
    {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);

        image.setRGB(0, 0, argb);
        new File(Game.DIR, path).getParentFile().mkdirs();
        ImageIO.write(image, "png", new File(Game.DIR, path));
    }

    @Test
    public void titleAndIconsComeFromTheSettings() throws Exception
    {
        icon("icons/a.png", 16, 0xFFFF0000);
        icon("icons/b.png", 32, 0xFF00FF00);
        Game.setting("window_name", "window_name", "Map title");
        Game.setting("custom_icon", "custom_icon", true);
        Game.setting("path", "path", "icons/a.png");
        Game.setting("path32", "path32", "icons/b.png");

        this.update();
        assertEquals("Map title", Display.title);
        // The ARGB pixel 0xFFFF0000 is stored as RGBA bytes FF 00 00 FF, which a big-endian getInt
        // reads as 0xFF0000FF.
        assertEquals(0xFF0000FF, Display.icons[0].getInt(0));
        // A 32-pixel icon has 32 × 32 pixels at 4 bytes each, which is 4096 bytes.
        assertEquals(32 * 32 * 4, Display.icons[1].remaining());

        // Clearing the icons first means only createWindowIcon can fill them again. Its green
        // pixel 0xFF00FF00 reads back as 0x00FF00FF.
        Display.icons = null;
        this.createWindowIcon();
        assertEquals(0x00FF00FF, Display.icons[1].getInt(0));
        // The shared title is restored for later tests.
        Game.setting("window_name", "window_name", "Minecraft 1.12.2");
    }

    @Test
    public void anUnreadableIconIsLoggedAndKeptWhileTheGameIconsComeBackWhenOff() throws Exception
    {
        Game.setting("custom_icon", "custom_icon", true);
        Game.setting("path", "path", "missing.png");
        ByteBuffer[] icons = Display.icons;

        assertTrue(Game.log(this::update).contains("WORLD LAUNCHER ERROR CODE: 5"));
        assertTrue(Game.log(this::createWindowIcon).contains("WORLD LAUNCHER ERROR CODE: 5"));
        // A failed read leaves the same icon array in place rather than clearing it.
        assertSame(icons, Display.icons);

        Game.setting("custom_icon", "custom_icon", false);
        Display.icons = null;
        // With custom_icon off, update puts the game's icons back, again with a 4096-byte 32-pixel
        // buffer.
        this.update();
        assertEquals(0x5AA03CFF, Display.icons[0].getInt(0));
        assertEquals(32 * 32 * 4, Display.icons[1].remaining());
    }

    @Test
    public void ownLoadingScreenTakesForgesPlaceUntilFinish() throws Exception
    {
        Game.setting("load", "load", true);
        CallbackInfo start = new CallbackInfo("start", true);
        // This frame count is a baseline; more than two new frames must be drawn while the screen
        // runs.
        int frames = Display.frames;

        // The texture width is reset so the 256 checked later comes from this run.
        GL11.textureWidth = 0;
        Game.call(MixinSplashProgress.class, null, "start", start);
        assertTrue(start.isCancelled());
        // The pause gives the screen time to draw frames before finish stops it.
        Thread.sleep(300);
        Game.call(MixinSplashProgress.class, null, "finish", new CallbackInfo("finish", true));

        assertTrue(Display.frames > frames + 2);
        assertEquals(256, GL11.textureWidth);
        // After finish the GL context is back on the test thread and the window is resizable
        // again.
        assertSame(Thread.currentThread(), Display.contextThread);
        assertTrue(Display.resizable);
    }

    /**
     * With load on and the logo present, drawVanillaScreen uploads the 256-wide logo frame and
     * does not fall through to the game's splash. A missing logo or load off both hand the same
     * TextureManager to the game's splash.
     */
    @Test
    public void disabledSplashDrawsTheLogoFrameAndFallsBackToTheVanillaSplash() throws Exception
    {
        TextureManager textures = new TextureManager();
        File logo = new File(Game.DIR, "config/worldlauncher/logo.png");
        File moved = new File(Game.DIR, "logo.png");

        Game.setting("load", "load", true);
        this.mc.splashDrawnWith = null;
        GL11.textureWidth = 0;
        MixinSplashProgress.drawVanillaScreen(textures);
        assertEquals(256, GL11.textureWidth);
        assertNull(this.mc.splashDrawnWith);

        // The logo is moved aside and restored in finally, so later tests still find it.
        FileUtils.moveFile(logo, moved);
        try
        {
            MixinSplashProgress.drawVanillaScreen(textures);
            assertSame(textures, this.mc.splashDrawnWith);
        }
        finally
        {
            FileUtils.moveFile(moved, logo);
        }

        Game.setting("load", "load", false);
        this.mc.splashDrawnWith = null;
        MixinSplashProgress.drawVanillaScreen(textures);
        assertSame(textures, this.mc.splashDrawnWith);
    }
}
