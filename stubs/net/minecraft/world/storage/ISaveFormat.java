// Stand-in for the game's save list (the game host).
package net.minecraft.world.storage;

public interface ISaveFormat
{
    boolean func_90033_f(String name);
}
