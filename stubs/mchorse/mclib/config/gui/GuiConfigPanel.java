// Stand-in for McLib's config panel (another mod); MixinGuiConfigPanel takes the place of its filling and opening.
package mchorse.mclib.config.gui;

public class GuiConfigPanel
{
}
