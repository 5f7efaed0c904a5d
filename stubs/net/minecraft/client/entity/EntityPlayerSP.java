// Stand-in for the game's client-side player (the game host): keeps its permission level.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer
{
    public int permissionLevel;

    public EntityPlayerSP(World world, String name)
    {
        super(world, name);
    }
}
