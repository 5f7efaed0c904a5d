/*
 * Reshapes Forge's loading splash. When the load config flag is set, start hands the splash to
 * LoadingRender in place of Forge's own. finish calls LoadingRender.finish and makes the window
 * resizable again. drawVanillaScreen picks between VanilaScreen's screen and the stock
 * func_180510_a drawing while the Forge splash is disabled.
 */
package alrovel.worldlauncher.mixins;

import alrovel.worldlauncher.WorldLauncher;
import alrovel.worldlauncher.discordRPC.DiscordRPC;
import alrovel.worldlauncher.gui.LoadingRender;
import alrovel.worldlauncher.utils.Utils;
import alrovel.worldlauncher.utils.VanilaScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.fml.client.SplashProgress;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = SplashProgress.class, remap = false)
public class MixinSplashProgress {

    @Shadow(remap = true)
    private static boolean enabled;


    /**
     * Runs before Forge's finish and never cancels, so the original body always follows.
     */
    @Inject(method = "finish", at = @At("HEAD"), cancellable = true)
    private static void finish(CallbackInfo ci)
    {

        try {



            // Reads WorldLauncher.load, while start and drawVanillaScreen read the "load" config
            // key through Utils.
            if (WorldLauncher.load.get()) {

                try {
                    LoadingRender.finish();
                } catch (InterruptedException e) {
                    // The wrapped exception is caught by the outer catch, so an interrupt also
                    // skips setting DiscordRPC.state and calling Utils.worldLoad.
                    throw new RuntimeException(e);
                }

                Display.setResizable(true);

                Minecraft.func_71410_x().func_175601_h();



            }
            DiscordRPC.state ="Main menu";

            Utils.worldLoad();
        } catch (Exception e)
        {

        }



    }
    @Overwrite
    public static void drawVanillaScreen(TextureManager renderEngine) throws LWJGLException
    {

        try {
            boolean load = Utils.getConfigBoolean("load");
            // Draws only when the Forge splash is disabled; with it enabled, nothing is drawn
            // here.
            if (!enabled)
            {
                if (load)
                {
                    VanilaScreen.drawConsoleScreen();
                } else {
                    Minecraft.func_71410_x().func_180510_a(renderEngine);
                }

            }
        } catch (Exception e) {
            // On any error, such as an unreadable config, the stock func_180510_a drawing is used.
            if (!enabled)
            {

                Minecraft.func_71410_x().func_180510_a(renderEngine);

            }
        }




    }

    @Inject(method = "start", at = @At("HEAD"), cancellable = true)
    private static void start(CallbackInfo ci)
    {
        try {
            boolean load = Utils.getConfigBoolean("load");



            if (load)
            {
                // Resizing stays off while LoadingRender runs, and finish turns it back on.
                Display.setResizable(false);
                Minecraft.func_71410_x().func_175601_h();
                LoadingRender.start();
                // Cancelling skips Forge's own start. If anything throws before this line, the
                // empty catch lets Forge's start run as usual.
                ci.cancel();


            }
        } catch (Exception e) {

        }


    }




}
