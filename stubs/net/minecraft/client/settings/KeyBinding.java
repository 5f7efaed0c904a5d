// Stand-in for the game's key bindings (the game host): keeps which key codes are held and how often each was
// pressed.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding
{
    public static final Map<Integer, Boolean> pressed = new HashMap<>();
    public static final Map<Integer, Integer> pressTimes = new HashMap<>();

    public static void func_74510_a(int keyCode, boolean state)
    {
        pressed.put(keyCode, state);
    }

    public static void func_74507_a(int keyCode)
    {
        pressTimes.merge(keyCode, 1, Integer::sum);
    }
}
