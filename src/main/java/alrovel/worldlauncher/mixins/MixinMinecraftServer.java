/*
 * Hooks server start-up in FMLServerHandler so that files bundled in this mod's jar are unpacked
 * into the working directory before mods load. beginServerLoading calls extractAssets, which finds
 * the jar through getModFile and copies each entry under assets/worldlauncher/minecraftfiles/ to
 * the same relative path. A static lock keeps extractions from overlapping. Per-file rules decide
 * whether an existing file is kept or overwritten.
 */
package alrovel.worldlauncher.mixins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.server.FMLServerHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(FMLServerHandler.class)
public abstract class MixinMinecraftServer {
    /**
     * Static, so every caller in this class loader shares one lock. The unlock sits in finally, so
     * an exception can't leave it held.
     */
    private static Lock lock = new ReentrantLock();
    @Shadow private MinecraftServer server;
    @Shadow private List<String> injectedModContainers;

    @Overwrite(remap = false)
    public void beginServerLoading(MinecraftServer minecraftServer)
    {

            // Extraction runs first, so the copied files exist before loadMods and
            // preinitializeMods run.
            extractAssets();

        this.server = minecraftServer;
        Loader.instance().loadMods(injectedModContainers);
        Loader.instance().preinitializeMods();
    }
    /**
     * Scans ./mods for .jar files and returns the first one, in listFiles order, that has an entry
     * under the given mod's minecraftfiles prefix. Jars that fail to open are skipped. The result
     * is null if the mods folder is missing or nothing matches.
     */
    private static File getModFile(String modid) {
        File modsFolder = new File(new File("."), "mods");
        if (!modsFolder.exists() || !modsFolder.isDirectory()) {
            return null;
        }

        for (File file : modsFolder.listFiles()) {
            if (file.getName().endsWith(".jar")) {
                try (ZipFile zip = new ZipFile(file)) {
                    Enumeration<? extends ZipEntry> entries = zip.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = entries.nextElement();
                        // For modid "worldlauncher" the prefix is
                        // "assets/worldlauncher/minecraftfiles/", the same one extractAssets
                        // strips.
                        if (entry.getName().startsWith("assets/" + modid + "/minecraftfiles/")) {
                            return file;
                        }
                    }
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    private static void extractAssets() {
        lock.lock();
        try {
            final String MOD_ID = "worldlauncher";

            File modFile = getModFile(MOD_ID);
            // With no jar found, nothing is copied, and finally still releases the lock.
            if (modFile == null) {
                System.err.println("JAR-файл мода не найден!");
                return;
            }

            File targetDir = new File("."); // Распаковываем в рабочую директорию
            System.out.println("Извлекаем файлы в: " + targetDir.getAbsolutePath());

            boolean optionsUpdated = false;
            try (ZipFile zipFile = new ZipFile(modFile)) {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                String prefix = "assets/" + MOD_ID + "/minecraftfiles/";

                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String name = entry.getName();

                    if (name.startsWith(prefix) && !entry.isDirectory()) {
                        // Stripping the prefix maps
                        // "assets/worldlauncher/minecraftfiles/config/worldlauncher/a.cfg" to
                        // "config/worldlauncher/a.cfg", which is written under the working
                        // directory.
                        String relativeName = name.substring(prefix.length());
                        File outputFile = new File(targetDir, relativeName);

                        // Создаем родительские директории, если их нет
                        File parentDir = outputFile.getParentFile();
                        if (!parentDir.exists()) {
                            if (!parentDir.mkdirs()) {
                                System.err.println("Ошибка: не удалось создать папку " + parentDir.getAbsolutePath());
                                continue; // Пропускаем этот файл, но продолжаем остальные
                            }
                        }

                        // This check must stay ahead of shouldReplace. The logo lies under
                        // config/, so the rule below would otherwise overwrite it on every start.
                        if (relativeName.equals("config/worldlauncher/logo.png") && outputFile.exists()) {
                            System.out.println("Логотип уже существует, пропускаем: " + outputFile.getAbsolutePath());
                            continue;
                        }

                        // Files under config/ and options.txt are rewritten on each run, so local
                        // edits to them are lost. Any other file that already exists is kept.
                        boolean shouldReplace = relativeName.startsWith("config/") || relativeName.equals("options.txt");
                        if (outputFile.exists() && !shouldReplace) {
                            System.out.println("Файл уже существует, пропускаем: " + outputFile.getAbsolutePath());
                            continue;
                        }

                        try (InputStream in = zipFile.getInputStream(entry);
                             OutputStream out = new FileOutputStream(outputFile)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            // Copies in 8192-byte chunks until read stops returning a positive
                            // count, which is -1 at end of stream.
                            while ((len = in.read(buffer)) > 0) {
                                out.write(buffer, 0, len);
                            }
                            System.out.println("Файл успешно извлечен: " + outputFile.getAbsolutePath());
                            if (relativeName.equals("options.txt")) {
                                optionsUpdated = true;
                            }
                        } catch (IOException e) {
                            // A failed copy deletes the partly written file and moves on, so one
                            // bad entry doesn't stop the rest.
                            System.err.println("Ошибка при копировании " + outputFile.getAbsolutePath() + ": " + e.getMessage());
                            // Удаляем частично созданный файл, если произошла ошибка
                            outputFile.delete();
                            // Продолжаем обработку остальных файлов
                        }
                    }
                }
            }

            // optionsUpdated only drives this log line; nothing else reads it.
            if (optionsUpdated) {
                System.out.println("Обновляем настройки игры из options.txt");
            }
        } catch (Exception e) {
            // Any other failure, such as an unreadable jar, is printed and swallowed, so server
            // loading carries on.
            e.printStackTrace();
        }
        finally {
           lock.unlock();
        }
    }


}
