// Stand-in for Forge's FMLPostInitializationEvent (the game host): a lifecycle step Loader hands to the mods.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
