/*
 * Checks the script API from the server side against the one client. Each test calls an API method
 * for the player, then reads the client's screen, settings, window, key state or perspective, or
 * the server's advancements, to see the effect. The before-step reuses the single started client
 * and joins the world saves/api. Because of that, state such as the open screen, key counts and
 * sound levels carries over between tests.
 */
package alrovel.worldlauncher;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.teamderpy.shouldersurfing.client.ShoulderInstance;
import com.teamderpy.shouldersurfing.config.Perspective;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.Criterion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.client.GuiModList;
import net.optifine.shaders.gui.GuiShaders;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.Display;

import static org.junit.Assert.*;

/**
 * The script API on the server, and what each call does on the player's client.
 */
public class ApiTest
{
    private Minecraft mc;
    private API api;

    @Before
    public void start() throws Exception
    {
        this.mc = Game.client();
        // The API wraps the first player in the server's list, which join sets up as p1 with the
        // client player's uuid.
        this.api = new API(Game.player(Game.singleplayer("api")));
    }

    @Test
    public void screensOpenOnThePlayersClient()
    {
        this.api.openOptionsGUI(true);
        // With close true there is no parent screen, and the screen edits the client's own
        // settings object.
        assertNull(((GuiOptions) this.mc.field_71462_r).parent);
        assertSame(this.mc.field_71474_y, ((GuiOptions) this.mc.field_71462_r).settings);
        this.api.openOptionsGUI(false);
        assertTrue(((GuiOptions) this.mc.field_71462_r).parent instanceof GuiIngameMenu);
        this.api.openModListGUI();
        assertTrue(this.mc.field_71462_r instanceof GuiModList);
        this.api.openMainMenuGUI();
        assertTrue(this.mc.field_71462_r instanceof GuiMainMenu);
        this.api.openMenuMultiPlayer();
        assertTrue(this.mc.field_71462_r instanceof GuiMultiplayer);
        this.api.openMenuShaders();
        assertTrue(this.mc.field_71462_r instanceof GuiShaders);
    }

    @Test
    public void clientControls() throws Exception
    {
        boolean fullscreen = this.mc.field_71431_Q;

        this.api.toggleFullScreen();
        assertEquals(!fullscreen, this.mc.field_71431_Q);
        this.api.connectToServer("localhost:25565");
        // The address string reaches the connecting screen unchanged.
        assertEquals("localhost:25565", ((GuiConnecting) this.mc.field_71462_r).server.ip);
        this.api.setSoundLevel("record", 0.5F);
        // The category is named by its id "record" and maps to SoundCategory.RECORDS. A delta of 0
        // demands an exact float.
        assertEquals(0.5F, this.mc.field_71474_y.soundLevels.get(SoundCategory.RECORDS), 0);
        // The level is also saved to options.txt in the game folder under the key
        // soundCategory_record.
        assertTrue(FileUtils.readFileToString(new File(Game.DIR, "options.txt"), "UTF-8").contains("soundCategory_record:0.5"));
        this.api.setWindowText("Scripted title");
        assertEquals("Scripted title", Display.title);
        this.api.setPerspective(true);
        assertEquals(Perspective.SHOULDER_SURFING, ShoulderInstance.getInstance().perspective);
        this.api.setPerspective(false);
        assertEquals(Perspective.FIRST_PERSON, ShoulderInstance.getInstance().perspective);

        // Counts are compared against the existing count, because the shared client may already
        // have pressed key 57, and a key never pressed has no entry.
        int presses = KeyBinding.pressTimes.getOrDefault(57, 0);

        this.api.pressKey(57);
        assertTrue(KeyBinding.pressed.get(57));
        assertEquals(presses + 1, (int) KeyBinding.pressTimes.get(57));
        this.api.realiseKey(57);
        // Releasing clears the held flag. The press count is not checked afterwards.
        assertFalse(KeyBinding.pressed.get(57));

        this.api.exit();
        assertFalse(this.mc.running);
        // exit only clears the client's running flag here, so the flag is set back for the tests
        // that follow on the shared client.
        this.mc.running = true;
    }

    @Test
    public void mainHandAndAdvancements()
    {
        this.api.setPrimaryHand(1);
        assertEquals(EnumHandSide.LEFT, this.api.player.func_184591_cq());
        // Hand 1 maps to EnumHandSide.LEFT on the server player and reads back as 1.
        assertEquals(1, this.api.getPrimaryHand());
        this.api.setPrimaryHand(0);
        assertEquals(0, this.api.getPrimaryHand());

        AdvancementManager manager = this.mc.func_71401_C().func_191949_aK();
        Map<String, Criterion> criteria = new HashMap<>();

        criteria.put("a", new Criterion());
        criteria.put("b", new Criterion());
        // Registers two advancements by hand on the integrated server's manager, one without a
        // namespace and one in quests, with the same two criteria.
        manager.advancements.put(new ResourceLocation("story/root"), new Advancement(new ResourceLocation("story/root"), criteria));
        manager.advancements.put(new ResourceLocation("quests:first"), new Advancement(new ResourceLocation("quests:first"), criteria));

        // A name without a namespace and with a .json suffix still finds story/root, which is then
        // reported as minecraft:story/root.
        this.api.addAdvancement("story/root.json");
        assertTrue(this.api.hasAdvancement("minecraft:story/root"));
        this.api.addAdvancement("quests:first");
        // The list holds full names, in this order.
        assertEquals(Arrays.asList("minecraft:story/root", "quests:first"), this.api.getAllAdvancements());
        this.api.removeAdvancement("story/root");
        // Removal accepts the short name, and afterwards hasAdvancement on the short name is
        // false.
        assertFalse(this.api.hasAdvancement("story/root"));
        assertEquals(Arrays.asList("quests:first"), this.api.getAllAdvancements());

        // An unknown name is neither added nor removed, and neither call throws.
        this.api.addAdvancement("unknown");
        this.api.removeAdvancement("unknown");
        assertFalse(this.api.hasAdvancement("unknown"));
    }

    @Test
    public void advancementsOnADedicatedServer()
    {
        // multiplayer drops the integrated server, so this API acts on a dedicated server with its
        // own advancement manager.
        MinecraftServer server = Game.multiplayer();
        API remote = new API(Game.player(server));

        server.func_191949_aK().advancements.put(new ResourceLocation("quests:first"), new Advancement(new ResourceLocation("quests:first"), Collections.singletonMap("a", new Criterion())));
        remote.addAdvancement("quests:first");
        assertEquals(Arrays.asList("quests:first"), remote.getAllAdvancements());
    }
}
