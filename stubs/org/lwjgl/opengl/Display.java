// Stand-in for LWJGL 2's window (the game's window and renderer, a host): keeps the title, icons, frames shown and
// which thread holds the GL context; no window is opened.
package org.lwjgl.opengl;

import java.nio.ByteBuffer;

import org.lwjgl.LWJGLException;

/**
 * Opens no window, unlike LWJGL: width and height are fixed at 854 by 480, setIcon always returns
 * 1, and sync sleeps a flat 1000/fps milliseconds instead of pacing to the frame rate.
 */
public class Display
{
    public static String title = "Game";
    public static ByteBuffer[] icons;
    public static boolean resizable;
    public static boolean created;
    public static PixelFormat format;
    public static int frames;
    public static Thread contextThread;

    public static void setTitle(String newTitle)
    {
        title = newTitle;
    }

    public static int setIcon(ByteBuffer[] newIcons)
    {
        icons = newIcons;

        return 1;
    }

    public static void setResizable(boolean state)
    {
        resizable = state;
    }

    public static void create(PixelFormat pixelFormat) throws LWJGLException
    {
        created = true;
        format = pixelFormat;
        contextThread = Thread.currentThread();
    }

    public static void create() throws LWJGLException
    {
        create(new PixelFormat());
    }

    public static void update()
    {
        frames++;
    }

    public static void sync(int fps)
    {
        try
        {
            Thread.sleep(1000 / fps);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    public static void makeCurrent() throws LWJGLException
    {
        contextThread = Thread.currentThread();
    }

    public static void releaseContext() throws LWJGLException
    {
        contextThread = null;
    }

    public static int getWidth()
    {
        return 854;
    }

    public static int getHeight()
    {
        return 480;
    }
}
