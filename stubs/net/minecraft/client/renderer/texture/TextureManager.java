// Stand-in for the game's texture manager (the game host).
package net.minecraft.client.renderer.texture;

public class TextureManager
{
}
