// Stand-in for Forge's dedicated server handler (the game host); MixinMinecraftServer takes the place of its loading.
package net.minecraftforge.fml.server;

public class FMLServerHandler
{
}
