// Stand-in for the game's sound player (the game host): keeps the sounds played.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler
{
    public final List<ISound> played = new ArrayList<>();

    public void func_147682_a(ISound sound)
    {
        this.played.add(sound);
    }
}
