package alrovel.worldlauncher.gui;

import alrovel.worldlauncher.utils.VanilaScreen;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;

/**
 * Draws the mod's loading screen from a thread of its own while the mods load. The window's GL
 * context belongs to that thread between start and finish.
 */
public class LoadingRender
{
    private static volatile boolean running;
    private static Thread thread;

    public static void start() throws LWJGLException
    {
        Display.releaseContext();
        running = true;
        thread = new Thread(() -> {
            try {
                Display.makeCurrent();

                while (running) {
                    VanilaScreen.drawConsoleScreen();
                    Display.sync(60);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    Display.releaseContext();
                } catch (LWJGLException ignored) {}
            }
        }, "WorldLauncher loading screen");
        thread.start();
    }

    public static void finish() throws InterruptedException
    {
        running = false;
        thread.join();

        try {
            Display.makeCurrent();
        } catch (LWJGLException e) {
            throw new RuntimeException(e);
        }
    }
}
