/*
 * Wraps one server-side player so callers can drive that player's client and advancement state.
 * Most methods build one packet and hand it to Dispatcher.sendTo addressed to the stored player,
 * so they only queue a message and report nothing about its outcome. The hand and advancement
 * methods act on the player object directly. The advancement methods first look up an entry by
 * ResourceLocation, and they do nothing, or report false, when that lookup returns null.
 */
package alrovel.worldlauncher;

import java.util.ArrayList;
import java.util.List;

import alrovel.worldlauncher.network.Dispatcher;
import alrovel.worldlauncher.network.packets.ExitPacket;
import alrovel.worldlauncher.network.packets.FullScreenPacket;
import alrovel.worldlauncher.network.packets.KeyPacket;
import alrovel.worldlauncher.network.packets.ModPerspectivePacket;
import alrovel.worldlauncher.network.packets.OpenGuiPacket;
import alrovel.worldlauncher.network.packets.RKeyPacket;
import alrovel.worldlauncher.network.packets.ServerConnectPacket;
import alrovel.worldlauncher.network.packets.SoundLevelPacket;
import alrovel.worldlauncher.network.packets.WindowTextPacket;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;

public class API
{
    /**
     * Fixed at construction; every method targets this one player, so each player needs its own
     * API.
     */
    public final EntityPlayerMP player;

    public API(EntityPlayerMP player)
    {
        this.player = player;
    }

    public void openOptionsGUI(boolean close)
    {
        // close is forwarded in the packet as given; the other GUI helpers always send false.
        Dispatcher.sendTo(new OpenGuiPacket("settings",close), player);
    }

    public void openModListGUI()
    {
        Dispatcher.sendTo(new OpenGuiPacket("modOptions", false), player);
    }

    public void openMainMenuGUI()
    {
        Dispatcher.sendTo(new OpenGuiPacket("mainMenu", false), player);
    }

    public void toggleFullScreen()
    {
        Dispatcher.sendTo(new FullScreenPacket(), player);
    }

    public void openMenuMultiPlayer()
    {
        Dispatcher.sendTo(new OpenGuiPacket("multiplayer", false), player);
    }

    public void setSoundLevel(String group, float level)
    {
        Dispatcher.sendTo(new SoundLevelPacket(group, level), player);
    }

    public void openMenuShaders()
    {
        Dispatcher.sendTo(new OpenGuiPacket("shaders", false), player);
    }

    public void exit()
    {
        Dispatcher.sendTo(new ExitPacket(), player);
    }

    public void connectToServer(String address)
    {
        Dispatcher.sendTo(new ServerConnectPacket(address), player);
    }

    public void setPrimaryHand(int hand)
    {
        // Only 0 maps to RIGHT; any other int, such as 1 or -5, maps to LEFT.
        EnumHandSide side = hand == 0 ? EnumHandSide.RIGHT : EnumHandSide.LEFT;
        player.func_184819_a(side);
    }

    public int getPrimaryHand()
    {
        // Inverse of setPrimaryHand: RIGHT gives 0 and anything else gives 1.
        return player.func_184591_cq() == EnumHandSide.RIGHT ? 0 : 1;
    }

	public void addAdvancement(String path)
    {
        // Every ".json" substring is removed, so "map:quests/start.json" becomes
        // "map:quests/start" before the ResourceLocation is built.
        path = path.replace(".json","");
        Advancement advancement = player.func_184102_h().func_191949_aK().func_192778_a(new ResourceLocation(path));

        // Each key of the map from func_192073_f is passed with the advancement to func_192750_a;
        // an unknown path skips the loop silently.
        if (advancement != null) advancement.func_192073_f().keySet().forEach((x) -> player.func_192039_O().func_192750_a(advancement, x));
	}

    public void removeAdvancement(String path)
    {
        path = path.replace(".json","");
        Advancement advancement = player.func_184102_h().func_191949_aK().func_192778_a(new ResourceLocation(path));

        if (advancement != null) advancement.func_192073_f().keySet().forEach((x) -> player.func_192039_O().func_192744_b(advancement, x));
    }

    public boolean hasAdvancement(String path)
    {
        path = path.replace(".json","");
        Advancement advancement = player.func_184102_h().func_191949_aK().func_192778_a(new ResourceLocation(path));

        // An unknown path yields false instead of an exception.
        return advancement != null ? player.func_192039_O().func_192747_a(advancement).func_192105_a() : false;
    }

    public List<String> getAllAdvancements()
    {
        List<String> completedAdvancements = new ArrayList<>();

        // Walks every advancement from func_192780_b and keeps the identifier string of those
        // whose progress reports func_192105_a as true; the list is new on each call and empty
        // when none match.
        for (Advancement advancement : player.func_184102_h().func_191949_aK().func_192780_b())
        {
            AdvancementProgress progress = player.func_192039_O().func_192747_a(advancement);

            if (progress.func_192105_a()) completedAdvancements.add(advancement.func_192067_g().toString());
        }

        return completedAdvancements;
    }

    public void pressKey(int keycode)
    {
        Dispatcher.sendTo(new KeyPacket(keycode), player);
    }

    public void realiseKey(int keycode)
    {
        Dispatcher.sendTo(new RKeyPacket(keycode), player);
    }

    public void setPerspective(boolean shoulderSurfing)
    {
        Dispatcher.sendTo(new ModPerspectivePacket(shoulderSurfing), player);
    }

    public void setWindowText(String text)
    {
        Dispatcher.sendTo(new WindowTextPacket(text), player);
    }
}
