// Stand-in for McLib's element interface (another mod).
package mchorse.mclib.client.gui.framework.elements;

public interface IGuiElement
{
}
