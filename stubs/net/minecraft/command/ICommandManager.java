// Stand-in for the game's command manager (the game host).
package net.minecraft.command;

public interface ICommandManager
{
    int func_71556_a(ICommandSender sender, String command);
}
