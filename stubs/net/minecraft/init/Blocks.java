// Stand-in for the game's blocks (the game host).
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks
{
    public static final Block field_150348_b = new Block("stone");
}
