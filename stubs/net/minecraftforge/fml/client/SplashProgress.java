// Stand-in for Forge's loading splash (the game host): keeps whether it runs.
package net.minecraftforge.fml.client;

public class SplashProgress
{
    public static boolean running;

    public static void start()
    {
        running = true;
    }

    public static void finish()
    {
        running = false;
    }
}
