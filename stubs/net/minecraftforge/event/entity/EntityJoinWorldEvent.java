// Stand-in for Forge's EntityJoinWorldEvent (the game host).
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Not cancelable here, unlike Forge's event; setCanceled throws.
 */
public class EntityJoinWorldEvent extends Event
{
    private final Entity entity;
    private final World world;

    public EntityJoinWorldEvent(Entity entity, World world)
    {
        this.entity = entity;
        this.world = world;
    }

    public Entity getEntity()
    {
        return this.entity;
    }

    public World getWorld()
    {
        return this.world;
    }
}
