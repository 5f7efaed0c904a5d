// Stand-in for McLib's OpHelper (another mod): whether the client's player is an operator.
package mchorse.mclib.utils;

import net.minecraft.client.Minecraft;

public class OpHelper
{
    public static boolean isPlayerOp()
    {
        Minecraft mc = Minecraft.func_71410_x();

        return mc.field_71439_g != null && mc.field_71439_g.permissionLevel >= 2;
    }
}
