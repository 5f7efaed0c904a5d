// Stand-in for the game's block (the game host).
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block
{
    public final String name;
    private final IBlockState defaultState = () -> this;

    public Block(String name)
    {
        this.name = name;
    }

    public IBlockState func_176223_P()
    {
        return this.defaultState;
    }
}
