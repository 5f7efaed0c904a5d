// Stand-in for the game's sound record (the game host): keeps its event and pitch.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound
{
    public final SoundEvent event;
    public final float pitch;

    private PositionedSoundRecord(SoundEvent event, float pitch)
    {
        this.event = event;
        this.pitch = pitch;
    }

    public static PositionedSoundRecord func_184371_a(SoundEvent event, float pitch)
    {
        return new PositionedSoundRecord(event, pitch);
    }
}
