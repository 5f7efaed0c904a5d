// Stand-in for the game's server-side player (the game host).
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;

public class EntityPlayerMP extends EntityPlayer
{
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public EntityPlayerMP(MinecraftServer server, String name)
    {
        // Always dimension 0's world, not one passed in.
        super(server.func_71218_a(0), name);
        this.server = server;
    }

    public PlayerAdvancements func_192039_O()
    {
        return this.advancements;
    }
}
