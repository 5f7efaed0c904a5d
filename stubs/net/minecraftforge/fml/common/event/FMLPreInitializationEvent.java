// Stand-in for Forge's FMLPreInitializationEvent (the game host): a lifecycle step Loader hands to the mods.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent
{
}
