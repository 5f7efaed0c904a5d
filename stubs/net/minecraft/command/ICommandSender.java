// Stand-in for the game's command sender (the game host).
package net.minecraft.command;

public interface ICommandSender
{
    String func_70005_c_();
}
