// Stand-in for the game's server (the game host): keeps its players, worlds, advancements and the command lines run.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class MinecraftServer
{
    public final File saveDir;
    public final List<String> commands = new ArrayList<>();
    public final List<ICommandSender> senders = new ArrayList<>();
    public int maxPlayers = 20;
    private final String folderName;
    private final boolean dedicated;
    private final PlayerList playerList = new PlayerList();
    private final AdvancementManager advancementManager = new AdvancementManager();
    private final Map<Integer, WorldServer> worlds = new HashMap<>();

    public MinecraftServer(File saveDir, String folderName, boolean dedicated)
    {
        this.saveDir = saveDir;
        this.folderName = folderName;
        this.dedicated = dedicated;
        FMLCommonHandler.instance().server = this;
    }

    public PlayerList func_184103_al()
    {
        return this.playerList;
    }

    /** Keeps each line run as "sender: line", and its sender. */
    public ICommandManager func_71187_D()
    {
        // Nothing is executed: every line counts as one success, where the game's manager runs the
        // command and returns its result.
        return (sender, command) ->
        {
            this.commands.add(sender.func_70005_c_() + ": " + command);
            this.senders.add(sender);

            return 1;
        };
    }

    public AdvancementManager func_191949_aK()
    {
        return this.advancementManager;
    }

    public WorldServer func_71218_a(int dimension)
    {
        return this.worlds.computeIfAbsent(dimension, id -> new WorldServer(this, id));
    }

    public String func_71221_J()
    {
        return this.folderName;
    }

    public boolean func_71262_S()
    {
        return this.dedicated;
    }

    public int func_71275_y()
    {
        return this.maxPlayers;
    }
}
