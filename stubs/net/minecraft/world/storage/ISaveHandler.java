// Stand-in for the game's save handler (the game host).
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler
{
    File func_75765_b();
}
