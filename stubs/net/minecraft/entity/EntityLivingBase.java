// Stand-in for the game's living entity (the game host): keeps its main hand.
package net.minecraft.entity;

import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
    protected EnumHandSide primaryHand = EnumHandSide.RIGHT;

    public EntityLivingBase(World world)
    {
        super(world);
    }

    public EnumHandSide func_184591_cq()
    {
        return this.primaryHand;
    }
}
