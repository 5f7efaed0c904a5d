/*
 * Replaces two methods of McLib's GuiConfigPanel so that the config module whose title key is
 * worldlauncher.config.title is hidden from the mods list while a lock.txt file exists. Both
 * methods search for the file the same way. When func_71387_A is true they look in a world save
 * folder; otherwise they look in the game folder field_71412_D. fillClientMods builds the list and
 * leaves out the locked module. open checks the lock again on each call, adds or removes the
 * worldlauncher label to match, and then sets whether the request button is visible.
 */
package alrovel.worldlauncher.mixins.mclib;

import java.io.File;

import mchorse.mclib.McLib;
import mchorse.mclib.client.gui.framework.elements.buttons.GuiIconElement;
import mchorse.mclib.client.gui.framework.elements.list.GuiLabelListElement;
import mchorse.mclib.client.gui.utils.Label;
import mchorse.mclib.client.gui.utils.keys.IKey;
import mchorse.mclib.config.Config;
import mchorse.mclib.config.gui.GuiConfigPanel;
import mchorse.mclib.utils.OpHelper;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.DimensionManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

/**
 * remap = false makes Mixin apply to McLib's names as written. Each Overwrite below replaces the
 * whole body of the target method, so the logic here is all those methods run.
 */
@Mixin(value = GuiConfigPanel.class, remap = false)
public abstract class MixinGuiConfigPanel {

    /**
     * These are bound to the target panel's own fields of the same names, so changes made here act
     * on the live list and button.
     */
    @Shadow public GuiLabelListElement<String> mods;
    @Shadow public GuiIconElement request;

    @Overwrite
    private void fillClientMods() {
        for (Config config : McLib.proxy.configs.modules.values()) {
            // Only modules that are not server-side go into this list.
            if (!config.isServerSide()) {
                // Проверяем блокировку только для worldlauncher
                if (config.getTitleKey().equals("worldlauncher.config.title")) {
                    // The module is shown by default. A lookup that throws also leaves this false,
                    // so a failed check never hides the tab.
                    boolean shouldSkip = false;

                    // Проверяем lock.txt
                    try {
                        Minecraft mc = Minecraft.func_71410_x();
                        boolean isSingleplayer = mc.func_71387_A();
                        
                        // When the flag is false, only lock.txt in the game folder is checked, as
                        // in the else branch below.
                        if (isSingleplayer) {
                            // В синглплеере - в папке сохранения мира
                            File saveDir = null;
                            
                            // The folder lookup tries three sources in order. It uses
                            // DimensionManager's save root first, then the integrated server's
                            // world 0 chain, then the first directory under saves.
                            if (DimensionManager.getCurrentSaveRootDirectory() != null) {
                                saveDir = DimensionManager.getCurrentSaveRootDirectory();
                            } else if (mc.func_71401_C() != null) {
                                // A null anywhere in this chain throws, and the catch below turns
                                // that into no lock.
                                saveDir = mc.func_71401_C().func_71218_a(0).func_72860_G().func_75765_b();
                            } else {
                                // Резервный путь
                                saveDir = new File(mc.field_71412_D, "saves");
                                // listFiles returns null if saves is missing or unreadable. It
                                // also gives no guaranteed order, so when there are several
                                // worlds, which one is picked depends on the file system.
                                File[] worlds = saveDir.listFiles(File::isDirectory);
                                if (worlds != null && worlds.length > 0) {
                                    // If saves has no world directories, saveDir stays the saves
                                    // folder itself, and lock.txt is then looked for directly in
                                    // it.
                                    saveDir = worlds[0]; // Берем первый попавшийся мир
                                }
                            }
                            
                            // A null or missing folder leaves shouldSkip false.
                            if (saveDir != null && saveDir.exists()) {
                                shouldSkip = new File(saveDir, "lock.txt").exists();
                            }
                        } else {
                            // В мультиплеере - корневая папка игры
                            shouldSkip = new File(Minecraft.func_71410_x().field_71412_D, "lock.txt").exists();
                        }
                    } catch (Exception e) {
                        System.err.println("Error in lock check: " + e.getMessage());
                        shouldSkip = false;
                    }
                    
                    if (shouldSkip) {
                        System.out.println("Skipping worldlauncher config (lock active)");
                        // continue skips the add below, so the locked module never enters mods.
                        continue; // Пропускаем конфиг
                    }
                }
                
                // Добавляем конфиг
                mods.add(IKey.lang(config.getTitleKey()), config.id);
            }
        }

        // Sorting after all adds makes the shown order independent of the order in which modules
        // yields its configs.
        mods.sort();
    }

    /**
     * Checks the lock again on every call, so creating or deleting lock.txt shows on the next open
     * without fillClientMods running again.
     */
    @Overwrite
    public void open() {
        // The outer catch covers the multiplayer check and the label handling. Any failure is
        // logged, and the request button is still updated after the try.
        try {
            boolean lock = false;

            Minecraft mc = Minecraft.func_71410_x();
            boolean isSingleplayer = mc.func_71387_A();

            // Проверяем lock.txt для текущего мира или сервера
            if (!isSingleplayer) {
                // В мультиплеере - проверяем в корневой папке игры
                lock = new File(Minecraft.func_71410_x().field_71412_D, "lock.txt").exists();
            } else {
                // В синглплеере - проверяем в папке текущего мира
                try {
                    // This uses the same three-step lookup as fillClientMods. If the two differ,
                    // fill and open can disagree about whether the tab should appear.
                    File saveDir = null;
                    
                    // Пытаемся получить текущую папку сохранения разными способами
                    if (DimensionManager.getCurrentSaveRootDirectory() != null) {
                        // Способ 1: через DimensionManager
                        saveDir = DimensionManager.getCurrentSaveRootDirectory();
                    } else if (mc.func_71401_C() != null) {
                        // Способ 2: через интегрированный сервер
                        saveDir = mc.func_71401_C().func_71218_a(0).func_72860_G().func_75765_b();
                    } else {
                        // Способ 3: первый мир в saves, как в fillClientMods (резервный вариант)
                        saveDir = new File(mc.field_71412_D, "saves");
                        File[] worlds = saveDir.listFiles(File::isDirectory);
                        if (worlds != null && worlds.length > 0) saveDir = worlds[0];
                    }
                    
                    if (saveDir != null && saveDir.exists()) {
                        lock = new File(saveDir, "lock.txt").exists();
                    }
                } catch (Exception e) {
                    System.err.println("Error checking lock.txt: " + e.getMessage());
                    lock = false;
                }
            }

            // contains and remove find the entry only if Label equality matches this new instance
            // against the one fillClientMods added with config.id.
            Label<?> worldLauncherLabel = new Label(IKey.lang("worldlauncher.config.title"), "worldlauncher");

            if (lock) {
                // Если lock.txt существует - убираем вкладку worldlauncher
                if (mods.getList().contains(worldLauncherLabel)) {
                    // Guarded by contains, so a tab that is already hidden is left alone.
                    mods.remove(worldLauncherLabel);
                }
            } else {
                // Если lock.txt не существует - добавляем вкладку
                if (!mods.getList().contains(worldLauncherLabel)) {
                    mods.add(worldLauncherLabel);
                    // Sorted again so the restored tab sits in the same order fillClientMods
                    // produces.
                    mods.sort();
                }
            }

        } catch (Exception e) {
            System.err.println("Error in open() method: ");
            e.printStackTrace();
        }

        // Показываем/скрываем кнопку запроса
        Minecraft mc = Minecraft.func_71410_x();
        // Placed outside the try so it runs even if the lock handling failed. The button shows
        // only when func_71387_A is false and OpHelper.isPlayerOp returns true.
        request.setVisible(!mc.func_71387_A() && OpHelper.isPlayerOp());
    }
}
