// Stand-in for LWJGL 2's OpenGL 1.1 (the game's renderer, a host): keeps the last texture's size; draws nothing.
package org.lwjgl.opengl;

import java.nio.ByteBuffer;

/**
 * Draws nothing and needs no GL context, unlike LWJGL: most calls are empty, glGenTextures counts
 * up from 1, and glTexImage2D only records the width and height.
 */
public class GL11
{
    public static final int GL_COLOR_BUFFER_BIT = 0x4000;
    public static final int GL_QUADS = 7;
    public static final int GL_PROJECTION = 0x1701;
    public static final int GL_MODELVIEW = 0x1700;
    public static final int GL_TEXTURE_2D = 0xDE1;
    public static final int GL_TEXTURE_MIN_FILTER = 0x2801;
    public static final int GL_LINEAR = 0x2601;
    public static final int GL_RGBA = 0x1908;
    public static final int GL_UNSIGNED_BYTE = 0x1401;

    public static int textureWidth;
    public static int textureHeight;
    private static int textures;

    public static void glClearColor(float red, float green, float blue, float alpha)
    {
    }

    public static void glClear(int mask)
    {
    }

    public static void glViewport(int x, int y, int width, int height)
    {
    }

    public static void glMatrixMode(int mode)
    {
    }

    public static void glLoadIdentity()
    {
    }

    public static void glOrtho(double left, double right, double bottom, double top, double near, double far)
    {
    }

    public static void glEnable(int cap)
    {
    }

    public static int glGenTextures()
    {
        return ++textures;
    }

    public static void glBindTexture(int target, int texture)
    {
    }

    public static void glTexParameteri(int target, int name, int param)
    {
    }

    public static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, ByteBuffer pixels)
    {
        textureWidth = width;
        textureHeight = height;
    }

    public static void glBegin(int mode)
    {
    }

    public static void glEnd()
    {
    }

    public static void glTexCoord2f(float s, float t)
    {
    }

    public static void glVertex2f(float x, float y)
    {
    }
}
