/*
 * Exercises the mod's Discord presence through the client. Party and state are driven by posting
 * the join, disconnect and tick events the game would fire. What reached the presence library is
 * read back from its recorded presence. Values handed to the library arrive later, so checks on
 * them poll, while values in DiscordRPC's static fields are checked at once. The tests share those
 * fields, the config file and the single client. The Mappet test turns mappetActivity back on and
 * clears its state at the end.
 */
package alrovel.worldlauncher;

import java.io.File;
import java.util.function.BooleanSupplier;

import mchorse.mappet.api.scripts.Script;
import mchorse.mappet.client.gui.GuiMappetDashboard;
import mchorse.mappet.client.gui.panels.GuiScriptPanel;
import mchorse.mclib.client.gui.framework.GuiBase;
import mchorse.mclib.client.gui.framework.elements.buttons.GuiButtonElement;

import alrovel.worldlauncher.discordRPC.DiscordRPC;
import alrovel.worldlauncher.utils.GuiOverlay;
import alrovel.worldlauncher.utils.GuiOverlayPanel;
import alrovel.worldlauncher.utils.ValueDiscordRPCButton;

import club.minnced.discord.rpc.DiscordRichPresence;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class DiscordTest
{
    private Minecraft mc;

    @Before
    public void start() throws Exception
    {
        this.mc = Game.client();
    }

    private static DiscordRichPresence sent()
    {
        // The presence most recently handed to the library, read from its INSTANCE.
        return club.minnced.discord.rpc.DiscordRPC.INSTANCE.presence;
    }

    /** Waits for the next push, at most one 2 s cycle and a little. */
    private static boolean pushed(BooleanSupplier condition) throws InterruptedException
    {
        // Polls every 100 ms up to 25 times, about 2.5 s, and stops early once the condition
        // holds. The last check counts a success that comes after the final sleep.
        for (int i = 0; i < 25 && !condition.getAsBoolean(); i++) Thread.sleep(100);

        return condition.getAsBoolean();
    }

    private String party()
    {
        // Posting a join for the client's own player in a new client-side world makes the mod
        // recompute state and party. The result reads as "state size/max".
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(this.mc.field_71439_g, new World(Game.DIR, "client", true)));

        return DiscordRPC.state + " " + DiscordRPC.partySize + "/" + DiscordRPC.partyMax;
    }

    private static void add(MinecraftServer server, String name)
    {
        server.func_184103_al().func_181057_v().add(new EntityPlayerMP(server, name));
    }

    @Test
    public void partyAndStateFollowTheServerThePlayerJoins() throws Exception
    {
        DiscordRPC.partyMax = 5;
        // The party maximum is set to 5 and setConfigFile is called before the world opens. The
        // 2/5 below shows that maximum.
        DiscordRPC.setConfigFile();

        IntegratedServer local = (IntegratedServer) Game.singleplayer("rpc");

        // A singleplayer world that is not public shows no party: 0/0.
        assertEquals("Singleplayer 0/0", this.party());
        local.isPublic = true;
        add(local, "p2");
        // Making the world public and adding p2 to p1 gives a party of 2 over the configured 5,
        // with the state built from "Play" and the folder name.
        assertEquals("Play rpc 2/5", this.party());

        MinecraftServer remote = Game.multiplayer();

        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
        // The disconnect returns the state to the main menu and clears the party.
        assertEquals("Main Menu 0/0", DiscordRPC.state + " " + DiscordRPC.partySize + "/" + DiscordRPC.partyMax);

        remote.maxPlayers = 10;
        add(remote, "p2");
        add(remote, "p3");
        // On the dedicated server, p1 from join plus p2 and p3 make 3, over that server's
        // maxPlayers of 10, and the state uses the world name "world".
        assertEquals("Play world 3/10", this.party());

        // Every packet reaches the one client here: what the two who stay are told.
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
        assertEquals("Play world 2/10", DiscordRPC.state + " " + DiscordRPC.partySize + "/" + DiscordRPC.partyMax);
    }

    private String mappetState(GuiScreen screen)
    {
        this.mc.field_71462_r = screen;
        // Sets the open screen directly and posts 20 end-phase client ticks before reading the
        // activity text the mod settled on.
        for (int i = 0; i < 20; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));

        return DiscordRPC.mappetState;
    }

    @Test
    public void presenceIsPushedWithMappetActivityWhileThatIsOn() throws Exception
    {
        GuiMappetDashboard dashboard = new GuiMappetDashboard();
        GuiScriptPanel panel = new GuiScriptPanel();

        DiscordRPC.details = "Pushed";
        DiscordRPC.state = "Plain";
        // With no screen open, the Mappet activity is empty and the plain details and state are
        // what gets pushed.
        assertEquals("", this.mappetState(null));
        assertTrue(pushed(() -> "Pushed".equals(sent().details) && "Plain".equals(sent().state)));

        assertEquals("In Mappet dashboard...", this.mappetState(dashboard));
        dashboard.panels.view.delegate = panel;
        assertEquals("In script panel...", this.mappetState(dashboard));
        panel.data = new Script("quest");
        // The activity narrows as the dashboard's view shows the script panel and the panel then
        // holds a script: first the dashboard, then the panel, then "Edit script" plus the
        // script's id.
        assertEquals("Edit script quest", this.mappetState(dashboard));
        // While the activity is not empty, it replaces the pushed state.
        assertTrue(pushed(() -> "Edit script quest".equals(sent().state)));

        WorldLauncher.mappetActivity.set(false);
        this.mappetState(new GuiMappetDashboard());
        DiscordRPC.details = "Off";
        assertTrue(pushed(() -> "Off".equals(sent().details)));
        // With mappetActivity off, later pushes still carry new details, but the pushed state
        // stays at the last Mappet text instead of going back to Plain.
        assertEquals("Edit script quest", sent().state);
        WorldLauncher.mappetActivity.set(true);
        this.mappetState(null);
    }

    @Test
    public void theFileIsReadOverTheDefaultsCreatedOnceAndReplacedOnSave() throws Exception
    {
        File file = DiscordRPC.configFile;
        String json = "{\"Details\": \"From file\", \"State\": \"Lobby\"}";

        FileUtils.writeStringToFile(file, json, "UTF-8");
        DiscordRPC.appID = "kept";
        DiscordRPC.init();
        // Fields in the file win over the values in memory, while a field the file lacks, here the
        // app id, keeps its in-memory value.
        assertEquals("From file Lobby kept", DiscordRPC.details + " " + DiscordRPC.state + " " + DiscordRPC.appID);

        DiscordRPC.createConfigFile();
        // createConfigFile leaves an existing file exactly as it was.
        assertEquals(json, FileUtils.readFileToString(file, "UTF-8"));
        DiscordRPC.setConfigFile();
        // setConfigFile writes the fields out, so the app id held in memory now appears in the
        // file.
        assertEquals("kept", DiscordRPC.getConfigTag().func_74779_i("AppID"));

        file.delete();
        DiscordRPC.init();
        // With the file gone, init writes it again from the current fields, which still hold the
        // details read earlier.
        assertEquals("From file", DiscordRPC.getConfigTag().func_74779_i("Details"));
    }

    @Test
    public void presenceEditorSetsEachFieldAndRewritesTheFile() throws Exception
    {
        DiscordRPC.partyMax = 7;
        DiscordRPC.setConfigFile();
        GuiBase screen = new GuiBase(this.mc);

        // Opening a McLib screen first gives the button's first field a screen to put its overlay
        // on. Pressing that button adds the presence editor as the root's first child.
        this.mc.func_147108_a(screen);
        ((GuiButtonElement) new ValueDiscordRPCButton("button_discordrpc").getFields(this.mc, null).get(0)).callback.accept(null);

        GuiOverlayPanel panel = ((GuiOverlay) screen.root.children.get(0)).panel;

        // The editor is 60% of the screen wide and 33% high, and its anchor centres it.
        assertEquals("0.6 0.33 0.5", panel.flex().w + " " + panel.flex().h + " " + panel.flex().anchorX);
        // The singleplayer party maximum starts at the 7 set above, within 0 to 100.
        assertEquals("7.0 0.0-100.0", panel.partyMaxSingleplayer.value + " " + panel.partyMaxSingleplayer.min + "-" + panel.partyMaxSingleplayer.max);

        panel.appId.callback.accept("a");
        panel.details.callback.accept("b");
        panel.largeImageKey.callback.accept("c");
        panel.smallImageKey.callback.accept("d");
        panel.largeImageText.callback.accept("e");
        panel.smallImageText.callback.accept("f");
        // The number field passes a double, and 12.0 is kept as 12 both in memory and in the file.
        panel.partyMaxSingleplayer.callback.accept(12.0);

        NBTTagCompound file = DiscordRPC.getConfigTag();

        assertEquals("a b c d e f 12", DiscordRPC.appID + " " + DiscordRPC.details + " " + DiscordRPC.largeImageKey + " " + DiscordRPC.smallImageKey + " " + DiscordRPC.largeImageText + " " + DiscordRPC.smallImageText + " " + DiscordRPC.partyMax);
        // The file already holds every value without a separate save call.
        assertEquals("a b c d e f 12", file.func_74779_i("AppID") + " " + file.func_74779_i("Details") + " " + file.func_74779_i("LargeImageKey") + " " + file.func_74779_i("SmallImageKey") + " " + file.func_74779_i("LargeImageText") + " " + file.func_74779_i("SmallImageText") + " " + file.func_74762_e("PartyMax"));

        panel.close.callback.accept(panel.close);
        // Pressing close removes the overlay from the screen's root, leaving the root empty.
        assertTrue(screen.root.children.isEmpty());
    }
}
