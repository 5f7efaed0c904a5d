// Stand-in for the game's player (the game host).
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
    public boolean spectator;

    public EntityPlayer(World world, String name)
    {
        super(world);
        this.name = name;
    }

    /**
     * A plain flag, not derived from game mode.
     */
    public boolean func_175149_v()
    {
        return this.spectator;
    }

    public void func_184819_a(EnumHandSide hand)
    {
        this.primaryHand = hand;
    }
}
