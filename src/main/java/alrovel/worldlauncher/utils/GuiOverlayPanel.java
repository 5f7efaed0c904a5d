/*
 * A panel for editing the Discord Rich Presence settings. Six text fields and one trackpad start
 * from the current configuration, and each edit writes its value straight back to the matching
 * DiscordRPC static field, then calls setConfigFile to persist it. ClientProxy's presence thread
 * rereads those fields, so edits take effect on its next pass. The panel sits inside a GuiOverlay,
 * which its close button asks to close, and it paints an opaque box with a drop shadow beneath its
 * children.
 */
package alrovel.worldlauncher.utils;

import mchorse.mclib.McLib;
import mchorse.mclib.client.gui.framework.elements.GuiElement;
import mchorse.mclib.client.gui.framework.elements.GuiScrollElement;
import mchorse.mclib.client.gui.framework.elements.IGuiElement;
import mchorse.mclib.client.gui.framework.elements.buttons.GuiIconElement;
import mchorse.mclib.client.gui.framework.elements.input.GuiTextElement;
import mchorse.mclib.client.gui.framework.elements.input.GuiTrackpadElement;
import mchorse.mclib.client.gui.framework.elements.utils.GuiContext;
import mchorse.mclib.client.gui.framework.elements.utils.GuiDraw;
import mchorse.mclib.client.gui.framework.elements.utils.GuiLabel;
import mchorse.mclib.client.gui.utils.Elements;
import mchorse.mclib.client.gui.utils.Icons;
import mchorse.mclib.client.gui.utils.keys.IKey;

import alrovel.worldlauncher.discordRPC.DiscordRPC;

import net.minecraft.client.Minecraft;

public class GuiOverlayPanel extends GuiElement
{
    public GuiLabel title;
    public GuiElement icons;
    public GuiIconElement close;
    public GuiElement content;
    public GuiScrollElement editor;
    public GuiTextElement appId;
    public GuiTextElement details;
    public GuiTextElement smallImageKey;
    public GuiTextElement largeImageKey;
    public GuiTextElement smallImageText;
    public GuiTextElement largeImageText;
    public GuiTrackpadElement partyMaxSingleplayer;

    public GuiOverlayPanel(Minecraft mc, IKey title)
    {
        super(mc);

        this.title = Elements.label(title);
        this.close = new GuiIconElement(mc, Icons.CLOSE, (b) -> this.close());
        this.content = new GuiElement(mc);
        this.icons = new GuiElement(mc);
        // Every input below follows one pattern: assign the new value to its DiscordRPC field,
        // then call setConfigFile so the change is saved at once.
        this.appId = new GuiTextElement(mc, 100, t -> {
            DiscordRPC.appID = t;
            DiscordRPC.setConfigFile();
        });
        this.details = new GuiTextElement(mc, 100, t -> {
            DiscordRPC.details = t;
            DiscordRPC.setConfigFile();
        });
        this.smallImageKey = new GuiTextElement(mc, 100, t -> {
            DiscordRPC.smallImageKey = t;
            DiscordRPC.setConfigFile();
        });
        this.largeImageKey = new GuiTextElement(mc, 100, t -> {
            DiscordRPC.largeImageKey = t;
            DiscordRPC.setConfigFile();
        });
        this.smallImageText = new GuiTextElement(mc, 100, t -> {
            DiscordRPC.smallImageText = t;
            DiscordRPC.setConfigFile();
        });
        this.largeImageText = new GuiTextElement(mc, 100, t -> {
            DiscordRPC.largeImageText = t;
            DiscordRPC.setConfigFile();
        });
        this.partyMaxSingleplayer = new GuiTrackpadElement(mc, (v) -> {
            // intValue drops any fraction, so a trackpad value of 4.7 is stored as 4.
            DiscordRPC.partyMax = v.intValue();
            DiscordRPC.setConfigFile();
        });
        this.editor = new GuiScrollElement(mc);

        this.appId.setText(DiscordRPC.appID);
        this.appId.background(true);
        this.appId.tooltip(IKey.lang("worldlauncher.config.button_discordrpc.addId.tooltip"));

        this.details.setText(DiscordRPC.details);
        this.details.background(true);
        this.details.tooltip(IKey.lang("worldlauncher.config.button_discordrpc.details.tooltip"));

        this.largeImageKey.setText(DiscordRPC.largeImageKey);
        this.largeImageKey.background(true);
        this.largeImageKey.tooltip(IKey.lang("worldlauncher.config.button_discordrpc.largeImageKey.tooltip"));

        this.smallImageKey.setText(DiscordRPC.smallImageKey);
        this.smallImageKey.background(true);
        this.smallImageKey.tooltip(IKey.lang("worldlauncher.config.button_discordrpc.smallImageKey.tooltip"));

        this.largeImageText.setText(DiscordRPC.largeImageText);
        this.largeImageText.background(true);
        this.largeImageText.tooltip(IKey.lang("worldlauncher.config.button_discordrpc.largeImageText.tooltip"));

        this.smallImageText.setText(DiscordRPC.smallImageText);
        this.smallImageText.background(true);
        this.smallImageText.tooltip(IKey.lang("worldlauncher.config.button_discordrpc.smallImageText.tooltip"));

        // Unlike the text fields, which start from the live static values, the party size starts
        // from the config tag under the key PartyMax.
        this.partyMaxSingleplayer.setValue(DiscordRPC.getConfigTag().func_74762_e("PartyMax"));
        // Keeps the party size between 0 and 100.
        this.partyMaxSingleplayer.limit(0, 100, true);
        this.partyMaxSingleplayer.tooltip(IKey.lang("worldlauncher.config.button_discordrpc.partyMaxSingleplayer.tooltip"));

        // The editor sits 20 below the top, spans the full width and 85% of the height. It lays
        // its rows out as a padded, stretched, scrolling vertical column with 15 between rows.
        this.editor.flex().relative(this).x(0).y(20).w(1f).h(0.85f)
                .column(15).vertical().stretch().scroll().padding(10);

        // Inputs are paired two per row with a gap of 10. The party trackpad sits alone on the
        // last row.
        this.editor.add(Elements.row(mc, 10, this.appId, this.details));
        this.editor.add(Elements.row(mc, 10, this.largeImageKey, this.smallImageKey));
        this.editor.add(Elements.row(mc, 10, this.largeImageText, this.smallImageText));
        this.editor.add(Elements.row(mc, 10, this.partyMaxSingleplayer));

        this.title.flex().relative(this).xy(10, 10).w(0.5F);
        this.close.flex().wh(16, 16);
        // Icon strip anchored to the right edge, 7 in and 6 down, holding the 16x16 close button.
        this.icons.flex().relative(this).x(1.0F, -7).y(6).anchorX(1.0F).row(0).reverse().resize().width(16).height(16);
        this.content.flex().relative(this).xy(10, 28).w(1.0F, -20).h(1.0F, -28);
        this.icons.add(this.close);
        this.add(this.title, this.icons, this.content, this.editor);
    }

    /**
     * Closes only when the parent is a GuiOverlay. Under any other parent the call does nothing.
     */
    public void close()
    {
        GuiElement parent = this.getParent();

        if (parent instanceof GuiOverlay)
        {
            ((GuiOverlay)parent).closeItself();
        }
    }

    public void onClose()
    {}

    /**
     * Reports the click as handled whenever it lands inside the panel's area, even if no child
     * took it, so the panel claims clicks on its empty parts.
     */
    public boolean mouseClicked(GuiContext context)
    {
        return super.mouseClicked(context) || this.area.isInside(context);
    }

    /**
     * Background first, so the children are painted over it.
     */
    public void draw(GuiContext context)
    {
        this.drawBackground(context);
        super.draw(context);
    }

    protected void drawBackground(GuiContext context)
    {
        int color = McLib.primaryColor.get();

        // Adding 0x44000000 gives the primary colour an alpha of 0x44 when that colour has no alpha
        // bits. 0xFF000000 is opaque black.
        GuiDraw.drawDropShadow(this.area.x, this.area.y, this.area.ex(), this.area.ey(), 10, 0x44000000 + color, color);
        // Filled after the shadow, so the opaque box is drawn over it.
        this.area.draw(0xFF000000);
    }
}
