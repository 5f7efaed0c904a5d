/*
 * These tests cover three map-maker features on the shared client from Game.client(): opening a
 * chosen save when loading finishes, running a pause script instead of the pause menu, and hiding
 * the settings tab behind a lock.txt. The start method clears integratedServer and field_71462_r
 * before each test, so a world or screen left by an earlier test cannot pass a later check. The
 * reset method turns custom_map off and deletes the game folder's lock.txt afterwards. Results are
 * read from side effects: new entries in the played sound list, the server's commands and senders,
 * the log text Game.log returns, and the panel's mod list.
 */
package alrovel.worldlauncher;

import java.io.File;
import java.util.List;

import mchorse.mclib.McLib;
import mchorse.mclib.client.gui.framework.elements.buttons.GuiIconElement;
import mchorse.mclib.client.gui.framework.elements.list.GuiLabelListElement;
import mchorse.mclib.client.gui.utils.Icons;
import mchorse.mclib.client.gui.utils.Label;

import alrovel.worldlauncher.mixins.MixinSplashProgress;
import alrovel.worldlauncher.mixins.mclib.MixinGuiConfigPanel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.SoundEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import static org.junit.Assert.*;

/**
 * What a map maker sets up: the world that opens at start, the scripted pause menu and the locked
 * settings tab.
 */
public class MapTest
{
    private Minecraft mc;
    private List<ISound> played;

    @Before
    public void start() throws Exception
    {
        this.mc = Game.client();
        // This list is taken once per test and shared with earlier tests, so checks compare its
        // size before and after a step rather than relying on an absolute count.
        this.played = this.mc.func_147118_V().played;
        this.mc.integratedServer = null;
        this.mc.field_71462_r = null;
    }

    @After
    public void reset() throws Exception
    {
        Game.setting("custom_map", "custom_map", false);
        new File(Game.DIR, "lock.txt").delete();
    }

    /**
     * Sets map_id, clears integratedServer so a world from a previous open cannot count, then runs
     * the finish hook with no instance and a fresh cancellable CallbackInfo. It returns only the
     * log text written during that call.
     */
    private String openAtStart(String mapId) throws Exception
    {
        Game.setting("map", "map_id", mapId);
        this.mc.integratedServer = null;

        return Game.log(() -> Game.call(MixinSplashProgress.class, null, "finish", new CallbackInfo("finish", true)));
    }

    @Test
    public void theSaveOpensAtStartAfterAClick() throws Exception
    {
        Game.levelDat(new File(Game.DIR, "saves/map/level.dat"), false);
        Game.setting("custom_map", "custom_map", true);
        // This is the baseline for the one sound the open should add.
        int sounds = this.played.size();

        this.openAtStart("map");
        // Exactly one sound is added. For example, with 3 sounds before, the new one sits at index
        // 3, which the next line reads.
        assertEquals(sounds + 1, this.played.size());
        assertSame(SoundEvents.field_187909_gi, ((PositionedSoundRecord) this.played.get(sounds)).event);
        assertEquals("map", this.mc.func_71401_C().func_71221_J());
    }

    /**
     * A missing folder, an unreadable level.dat and a level.dat written with levelDat's flag set
     * to true each log a different error code. A later backup file lets the broken save open, and
     * with custom_map off nothing happens at all.
     */
    @Test
    public void aSaveThatCannotOpenIsLoggedAndLeftClosed() throws Exception
    {
        Game.setting("custom_map", "custom_map", true);
        FileUtils.writeStringToFile(new File(Game.DIR, "saves/broken/level.dat"), "not NBT", "UTF-8");
        Game.levelDat(new File(Game.DIR, "saves/modded/level.dat"), true);

        assertTrue(this.openAtStart("gone").contains("ERROR CODE: 3"));
        assertTrue(this.openAtStart("broken").contains("ERROR CODE: 1"));
        assertTrue(this.openAtStart("modded").contains("ERROR CODE: 2"));
        // None of the three failures may leave a server behind.
        assertNull(this.mc.integratedServer);

        // A readable level.dat_old beside the unreadable level.dat is enough for the same save to
        // open.
        Game.levelDat(new File(Game.DIR, "saves/broken/level.dat_old"), false);
        this.openAtStart("broken");
        assertEquals("broken", this.mc.func_71401_C().func_71221_J());

        Game.setting("custom_map", "custom_map", false);
        int sounds = this.played.size();

        // With custom_map off, even a save that opens above logs nothing, starts no server and
        // plays no sound.
        assertEquals("", this.openAtStart("broken"));
        assertNull(this.mc.integratedServer);
        assertEquals(sounds, this.played.size());
    }

    /**
     * With a script named, calling func_71385_j on Game.window sends the script command as the
     * player. This holds in singleplayer and multiplayer, and no screen opens.
     */
    @Test
    public void escapeRunsThePauseScriptAsThePlayer() throws Exception
    {
        WorldLauncher.customPauseMenu.set(true);
        WorldLauncher.scriptName.set("menu");

        MinecraftServer local = Game.singleplayer("pause");

        Game.window.func_71385_j();
        // The recorded entry is the sender's name followed by the command, and the command names
        // the player and the script.
        assertEquals("[p1: mp script exec p1 menu]", local.commands.toString());
        assertSame(Game.player(local), local.senders.get(0));

        MinecraftServer remote = Game.multiplayer();

        Game.window.func_71385_j();
        assertEquals("[p1: mp script exec p1 menu]", remote.commands.toString());
        // The script replaces the menu, so field_71462_r stays null.
        assertNull(this.mc.field_71462_r);
    }

    /**
     * An empty script name falls back to GuiIngameMenu, an already open screen blocks any change,
     * and the setting turned off gives the plain menu. None of these three cases sends a command.
     */
    @Test
    public void escapeOpensThePauseMenuWithoutAScriptAndNothingOverAScreen() throws Exception
    {
        MinecraftServer local = Game.singleplayer("pause");

        WorldLauncher.customPauseMenu.set(true);
        WorldLauncher.scriptName.set("");
        Game.window.func_71385_j();
        assertTrue(this.mc.field_71462_r instanceof GuiIngameMenu);

        GuiScreen open = this.mc.field_71462_r;

        WorldLauncher.scriptName.set("menu");
        Game.window.func_71385_j();
        // Even with a script now set, the open screen is left as it was and no command is run.
        assertSame(open, this.mc.field_71462_r);

        WorldLauncher.customPauseMenu.set(false);
        // The screen is cleared so the open-screen rule cannot stop the third call.
        this.mc.field_71462_r = null;
        Game.window.func_71385_j();
        assertTrue(this.mc.field_71462_r instanceof GuiIngameMenu);
        assertTrue(local.commands.isEmpty());
    }

    /** Whether the worldlauncher tab is there once the panel fills, and once it opens. */
    private String settingsTab(MixinGuiConfigPanel panel) throws Exception
    {
        // This is the label the two checks look for in panel.mods.
        Label<String> tab = new Label<>(mchorse.mclib.client.gui.utils.keys.IKey.lang("worldlauncher.config.title"), "worldlauncher");

        // Registered first, as in StartTest, so the worldlauncher module exists when
        // fillClientMods runs.
        McLib.proxy.configs.register(Loader.instance().getConfigDir());
        // A fresh list and button on each call keep a result from an earlier call from leaking
        // into this one. The button's callback is empty because only its visible flag is read.
        panel.mods = new GuiLabelListElement<>(this.mc);
        panel.request = new GuiIconElement(this.mc, Icons.CLOSE, b -> {});
        Game.call(MixinGuiConfigPanel.class, panel, "fillClientMods");
        boolean filled = panel.mods.getList().contains(tab);
        panel.open();

        // The result reads "filled opened"; for example, "false false" means the tab is absent
        // both after filling and after opening.
        return filled + " " + panel.mods.getList().contains(tab);
    }

    @Test
    public void theSavesLockFileLocksTheSettingsTabInSingleplayer() throws Exception
    {
        MixinGuiConfigPanel panel = new MixinGuiConfigPanel() {};
        MinecraftServer local = Game.singleplayer("locked");
        File saveLock = new File(Game.DIR, "saves/locked/lock.txt");

        FileUtils.touch(saveLock);
        // The login event copies the save's lock state into the game folder's lock.txt. The file
        // is created here and removed by the second login below.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Game.player(local)));
        assertTrue(new File(Game.DIR, "lock.txt").exists());
        assertEquals("false false", this.settingsTab(panel));
        assertFalse(panel.request.visible);

        saveLock.delete();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Game.player(local)));
        assertFalse(new File(Game.DIR, "lock.txt").exists());
        assertEquals("true true", this.settingsTab(panel));
    }

    @Test
    public void inMultiplayerTheGameFoldersLockCountsAndOperatorsSeeTheRequest() throws Exception
    {
        MixinGuiConfigPanel panel = new MixinGuiConfigPanel() {};

        // In multiplayer there is no save folder to read, so the game folder's lock.txt decides
        // directly.
        Game.multiplayer();
        FileUtils.touch(new File(Game.DIR, "lock.txt"));
        assertEquals("false false", this.settingsTab(panel));
        assertFalse(panel.request.visible);

        new File(Game.DIR, "lock.txt").delete();
        // With no lock and permissionLevel 4 on field_71439_g, both the tab and the request button
        // show.
        this.mc.field_71439_g.permissionLevel = 4;
        assertEquals("true true", this.settingsTab(panel));
        assertTrue(panel.request.visible);
    }
}
