// Stand-in for Forge's player render events (the game host); Pre can be cancelled.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Carries only the player, not the renderer, partial ticks or position.
 */
public class RenderPlayerEvent extends Event
{
    private final EntityPlayer player;

    public RenderPlayerEvent(EntityPlayer player)
    {
        this.player = player;
    }

    public EntityPlayer getEntityPlayer()
    {
        return this.player;
    }

    public static class Pre extends RenderPlayerEvent
    {
        public Pre(EntityPlayer player)
        {
            super(player);
        }

        @Override
        public boolean isCancelable()
        {
            return true;
        }
    }
}
