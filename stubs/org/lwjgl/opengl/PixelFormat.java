// Stand-in for LWJGL 2's pixel format (the game's window and renderer, a host): keeps the depth bits.
package org.lwjgl.opengl;

public class PixelFormat
{
    public final int depth;

    public PixelFormat()
    {
        this(0);
    }

    private PixelFormat(int depth)
    {
        this.depth = depth;
    }

    public PixelFormat withDepthBits(int depth)
    {
        return new PixelFormat(depth);
    }
}
