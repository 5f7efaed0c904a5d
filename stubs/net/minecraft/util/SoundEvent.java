// Stand-in for the game's sound event (the game host).
package net.minecraft.util;

public class SoundEvent
{
    public final ResourceLocation name;

    public SoundEvent(ResourceLocation name)
    {
        this.name = name;
    }
}
