// Stand-in for the game's sound (the game host).
package net.minecraft.client.audio;

public interface ISound
{
}
