/*
 * Reacts to Forge events to drive the DiscordRPC fields and the mod's packets. On the client it
 * can hide some player renders, asks the server for info when players appear, resets presence on
 * disconnect, and polls the open Mappet screen every 20 ticks. On login it tells the player
 * whether the world folder holds lock.txt. tickCounter is the only instance state and only the
 * tick handler touches it.
 */
package alrovel.worldlauncher.event;

import java.io.File;

import mchorse.mappet.client.gui.GuiMappetDashboard;
import mchorse.mappet.client.gui.panels.GuiScriptPanel;

import alrovel.worldlauncher.WorldLauncher;
import alrovel.worldlauncher.discordRPC.DiscordRPC;
import alrovel.worldlauncher.network.Dispatcher;
import alrovel.worldlauncher.network.packets.LockPacket;
import alrovel.worldlauncher.network.packets.ServerInfoPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EventHandler {
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public final void onRenderPlayer(RenderPlayerEvent.Pre event) {
        // A render is skipped only when the WorldLauncher option is on and func_175149_v holds for
        // that player; cancelling the Pre event skips drawing them this frame.
        if(!WorldLauncher.hidespectators.get()) return;
        if (!event.getEntityPlayer().func_175149_v())return;
        if(event.isCancelable()){
            event.setCanceled(true);
        }
    }
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Any EntityPlayer joining a world with field_72995_K set triggers this, not just the
        // local one, so several arrivals each send a packet.
        if(event.getWorld().field_72995_K && event.getEntity() instanceof EntityPlayer){
            Dispatcher.sendToServer(new ServerInfoPacket());
        }
    }

    @SubscribeEvent
    public void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        // Puts presence back to a menu state with an empty party before sending the packet built
        // with 3.
        DiscordRPC.state = "Main Menu";
        DiscordRPC.partySize = 0;
        DiscordRPC.partyMax = 0;
        Dispatcher.sendToServer(new ServerInfoPacket(3));

    }
    private int tickCounter = 0;
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Counting only the END phase makes tickCounter advance once per client tick.
        if (event.phase != TickEvent.Phase.END) return;

        try {
            tickCounter++;

            // At ticks 20, 40, … 1200 the state is refreshed; at 1200 the counter is zeroed, so
            // the next refresh comes at 20 again and the counter stays bounded.
            if (tickCounter % 20 == 0) {
                DiscordRPC.mappetState = getMappetState();

                if (tickCounter >= 20 * 60) { // 1200 тиков
                    tickCounter = 0; // Сброс
                }
            }
        } catch (Exception ignored) {
            // Игнорируем любые ошибки — не ломаем клиент
        }
    }
    /**
     * A script panel with data gives "Edit script <id>", one without data gives "In script
     * panel...", other dashboard panels give "In Mappet dashboard...", and any other screen or
     * none gives an empty string.
     */
    public String getMappetState(){
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen instanceof GuiMappetDashboard) {
            GuiMappetDashboard dashboard = (GuiMappetDashboard) screen;
            if(dashboard.panels.view.delegate instanceof GuiScriptPanel){
                GuiScriptPanel panel = (GuiScriptPanel) dashboard.panels.view.delegate;
                if(panel.getData() == null){
                    return "In script panel...";
                }else {
                    return "Edit script "+panel.getData().getId();
                }
            }
            else {
            return "In Mappet dashboard...";
            }
        }
    return "";
    }
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event){
        // Returns early when field_72995_K is set on the player's world; the cast below relies on
        // event.player being an EntityPlayerMP.
        if(event.player.field_70170_p.field_72995_K)return;

        // Tell the joining player whether the world has a lock file
        File worldDir = event.player.field_70170_p.func_72860_G().func_75765_b();
        // Only the file's existence is sent; its contents are never read.
        File lock = new File(worldDir, "lock.txt");
        Dispatcher.sendTo(new LockPacket(lock.exists()), (EntityPlayerMP) event.player);
    }
}
