// Stand-in for Forge's FMLInitializationEvent (the game host): a lifecycle step Loader hands to the mods.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
