// Stand-in for LWJGL 2's exception (the game's window and renderer, a host).
package org.lwjgl;

public class LWJGLException extends Exception
{
}
