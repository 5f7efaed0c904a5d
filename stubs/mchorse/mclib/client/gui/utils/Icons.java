// Stand-in for McLib's icons (another mod).
package mchorse.mclib.client.gui.utils;

public class Icons
{
    public static final Icon CLOSE = new Icon();
}
