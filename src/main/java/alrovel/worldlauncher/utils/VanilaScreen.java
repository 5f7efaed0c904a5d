/*
 * Draws one frame: a white screen with the PNG from the game folder's config/worldlauncher centred
 * at its own pixel size, then shows it. Each call reads the file twice, once through ImageIO for
 * its size and once into a pixel buffer. It then uploads the pixels again into a single texture
 * name that is kept across calls. The GL context must be current on the calling thread, as
 * LoadingRender arranges.
 */
package alrovel.worldlauncher.utils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * The mod's loading screen: the logo centred on a white background.
 */
public class VanilaScreen
{
    /**
     * -1 means no texture name has been generated yet. The first frame generates one, and later
     * frames reuse it.
     */
    private static int texture = -1;

    /**
     * Draws one frame. A missing or unreadable logo throws, so the caller can fall back.
     */
    public static void drawConsoleScreen() throws IOException
    {
        File logo = new File(Minecraft.func_71410_x().field_71412_D, "config/worldlauncher/logo.png");
        BufferedImage image = ImageIO.read(logo);

        if (image == null)
        {
            throw new IOException("Unreadable logo " + logo);
        }

        ByteBuffer pixels;

        try (InputStream stream = new FileInputStream(logo))
        {
            ByteBuffer read = Utils.readImageToBuffer(stream);
            // OpenGL reads pixels only from direct buffers.
            pixels = ByteBuffer.allocateDirect(read.remaining()).put(read);
            // Rewinds to the start after the put, so the upload reads from the first byte.
            pixels.flip();
        }

        int width = Display.getWidth();
        int height = Display.getHeight();
        // Integer halves of the spare space: a 300-pixel-wide logo in an 854-pixel window starts
        // at x 277. A logo larger than the window gets a negative offset.
        int left = (width - image.getWidth()) / 2;
        int top = (height - image.getHeight()) / 2;

        GL11.glViewport(0, 0, width, height);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Bottom and top are swapped so that y grows downward, which matches the top-left origin
        // used for left and top.
        GL11.glOrtho(0, width, height, 0, -1, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glClearColor(1F, 1F, 1F, 1F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);

        if (texture == -1)
        {
            texture = GL11.glGenTextures();
        }

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, image.getWidth(), image.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2f(left, top);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2f(left, top + image.getHeight());
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2f(left + image.getWidth(), top + image.getHeight());
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2f(left + image.getWidth(), top);
        GL11.glEnd();

        // Shows the finished frame. The caller paces frames with Display.sync.
        Display.update();
    }
}
