// Stand-in for McLib's icon (another mod).
package mchorse.mclib.client.gui.utils;

public class Icon
{
}
