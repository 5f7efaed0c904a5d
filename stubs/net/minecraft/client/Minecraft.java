// Stand-in for the game's client (the game host): keeps the screen, player, settings and integrated server it is
// given; no game logic.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.DefaultResourcePack;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.ISaveFormat;

import org.lwjgl.opengl.Display;

public class Minecraft
{
    private static Minecraft instance;

    public final File field_71412_D;
    public GuiScreen field_71462_r;
    public EntityPlayerSP field_71439_g;
    public final GameSettings field_71474_y;
    public final DefaultResourcePack field_110450_ap = new DefaultResourcePack();
    public boolean field_71431_Q;
    public boolean running = true;
    public TextureManager splashDrawnWith;
    public IntegratedServer integratedServer;
    private final SoundHandler soundHandler = new SoundHandler();

    public Minecraft(File gameDir)
    {
        this.field_71412_D = gameDir;
        this.field_71474_y = new GameSettings(new File(gameDir, "options.txt"));
        instance = this;
    }

    public static Minecraft func_71410_x()
    {
        return instance;
    }

    /**
     * Only stores the screen; the game also closes the old one, sets up the new one and shows the
     * main menu for null outside a world.
     */
    public void func_147108_a(GuiScreen screen)
    {
        this.field_71462_r = screen;
    }

    public void func_175601_h()
    {
        Display.update();
    }

    public void func_180510_a(TextureManager textureManager)
    {
        this.splashDrawnWith = textureManager;
        Display.update();
    }

    public void func_71352_k()
    {
        this.field_71431_Q = !this.field_71431_Q;
    }

    public void func_71400_g()
    {
        this.running = false;
    }

    public boolean func_71387_A()
    {
        return this.integratedServer != null;
    }

    public IntegratedServer func_71401_C()
    {
        return this.integratedServer;
    }

    public SoundHandler func_147118_V()
    {
        return this.soundHandler;
    }

    public ISaveFormat func_71359_d()
    {
        return name -> new File(this.field_71412_D, "saves/" + name + "/level.dat").exists();
    }

    /** Opens the save saves/folder in a new integrated server. */
    public void func_71371_a(String folder, String name, WorldSettings settings)
    {
        // The name and settings are ignored; the game also loads the world and joins it.
        this.integratedServer = new IntegratedServer(new File(this.field_71412_D, "saves/" + folder), folder);
    }
}
