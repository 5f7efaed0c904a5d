/*
 * Static helpers for the client. They convert images to the byte layout that LWJGL's
 * Display.setIcon takes, and set the window icons from two bundled images. They also copy bundled
 * files out of the mod jar into the game directory, open a preselected world directly, and read
 * values from config/worldlauncher/config.json. extractAssets relies on getModFile to locate the
 * jar, and defaultIconSet relies on readImageToBuffer. Paths are built from the directory held in
 * field_71412_D, with mods, saves and config beneath it.
 */
package alrovel.worldlauncher.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import alrovel.worldlauncher.WorldLauncher;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.StartupQuery;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.lwjgl.opengl.Display;

public class Utils {
    /**
     * Turns each ARGB pixel into RGBA bytes. Shifting left by 8 moves RGB up, and the top byte,
     * shifted down and masked with 255, fills the low byte. For 0x80FF0000 that gives 0xFF000080,
     * written as FF 00 00 80. The mask matters because >> keeps the sign, so 0x80FF0000 >> 24 is
     * 0xFFFFFF80 before masking.
     */
    public static ByteBuffer readImageToBuffer(InputStream stream) throws IOException
    {
        BufferedImage image = ImageIO.read(stream);
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        ByteBuffer buffer = ByteBuffer.allocate(4 * pixels.length);

        for (int pixel : pixels)
        {
            buffer.putInt(pixel << 8 | pixel >> 24 & 255);
        }

        // flip sets the limit to the bytes written and rewinds to 0, so the reader starts at the
        // first pixel.
        buffer.flip();
        return buffer;
    }
    public static Charset getCharset()
    {
        return StandardCharsets.UTF_8;
    }

    /**
     * Copies each file under assets/worldlauncher/minecraftfiles/ in the mod jar into the game
     * directory, keeping the path below that prefix:
     * assets/worldlauncher/minecraftfiles/config/a.json lands at config/a.json. An exception
     * outside a single copy is printed and ends the run, and files already copied stay in place.
     */
    public static void extractAssets() {
        try {
            File modFile = getModFile("worldlauncher");
            if (modFile == null) {
                System.err.println("JAR-файл мода не найден!");
                return;
            }

            File targetDir = Minecraft.func_71410_x().field_71412_D;
            System.out.println("Извлекаем файлы в: " + targetDir.getAbsolutePath());

            boolean optionsUpdated = false;

            try (ZipFile zipFile = new ZipFile(modFile)) {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                String prefix = "assets/worldlauncher/minecraftfiles/";

                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String name = entry.getName();

                    if (name.startsWith(prefix) && !entry.isDirectory()) {
                        String relativeName = name.substring(prefix.length());
                        File outputFile = new File(targetDir, relativeName);
                        File parentDir = outputFile.getParentFile();
                        // A folder that can't be made skips only this entry, and the remaining
                        // entries are still extracted.
                        if (!parentDir.exists() && !parentDir.mkdirs()) {
                            System.err.println("Ошибка: не удалось создать папку " + parentDir.getAbsolutePath());
                            continue;
                        }

                        // Checked before the replace rule below, because the logo sits under
                        // config/ and that rule would otherwise overwrite it on every run.
                        if (relativeName.equals("config/worldlauncher/logo.png") && outputFile.exists()) {
                            System.out.println("Логотип уже существует, пропускаем: " + outputFile.getAbsolutePath());
                            continue;
                        }

                        // Files under config/ and options.txt are overwritten on every run.
                        // Anything else is written only when absent.
                        boolean shouldReplace = relativeName.startsWith("config/") ||
                                relativeName.equals("options.txt");

                        if (outputFile.exists() && !shouldReplace) {
                            System.out.println("Файл уже существует, пропускаем: " + outputFile.getAbsolutePath());
                            continue;
                        }

                        // On a failed copy the partly written file is deleted, so a later run
                        // finds it absent and tries again.
                        try (InputStream in = zipFile.getInputStream(entry);
                             OutputStream out = new FileOutputStream(outputFile)) {

                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = in.read(buffer)) > 0) {
                                out.write(buffer, 0, len);
                            }
                            System.out.println("Файл успешно извлечен: " + outputFile.getAbsolutePath());

                            if (relativeName.equals("options.txt")) {
                                optionsUpdated = true;
                            }

                        } catch (IOException e) {
                            System.err.println("Ошибка при копировании " + outputFile.getAbsolutePath() + ": " + e.getMessage());
                            outputFile.delete();
                        }
                    }
                }
            }

            if (optionsUpdated) {
                System.out.println("Обновляем настройки игры из options.txt");
                Minecraft.func_71410_x().field_71474_y.func_74300_a();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the jars in the mods folder and returns the first one, in listFiles order, that
     * contains the entry assets/<modid>/minecraftfiles/. Jars that can't be opened are skipped.
     * Null means the folder is absent or no jar matched.
     */
    private static File getModFile(String modid) {
        File modsFolder = new File(Minecraft.func_71410_x().field_71412_D, "mods");

        if (modsFolder.exists() && modsFolder.isDirectory()) {
            for (File file : modsFolder.listFiles()) {
                if (file.getName().endsWith(".jar")) {
                    try (ZipFile zip = new ZipFile(file)) {
                        if (zip.getEntry("assets/" + modid + "/minecraftfiles/") != null) {
                            return file;
                        }
                    } catch (IOException ignored) {}
                }
            }
        }

        return null;
    }

    /**
     * Opens the world named by mapId directly, but only when mapId is non-empty and customMap is
     * on. customMap also plays a sound before any checks. Failures are logged with codes: 3 when
     * func_90033_f rejects the name, 1 when neither level.dat nor level.dat_old under
     * saves/<mapId> can be read, and 2 when the FML tag holds ModItemData. Other exceptions are
     * rethrown wrapped in RuntimeException.
     */
    public static void worldLoad() {
        try {
            // "".equals never throws on null, so a null mapId passes the first test and returns at
            // the second.
            if ("".equals(WorldLauncher.mapId.get()) || WorldLauncher.mapId.get() == null) {
                return;
            }

            if (WorldLauncher.customMap.get()) {
                Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
            } else {
                return;
            }
            if (!Minecraft.func_71410_x().func_71359_d().func_90033_f(WorldLauncher.mapId.get())) {
                FMLLog.log.error("WORLD LAUNCHER ERROR CODE: 3 (Error world find)", WorldLauncher.mapId.get());
                return;
            }
            File dir = new File(new File(Minecraft.func_71410_x().field_71412_D, "saves"), WorldLauncher.mapId.get());
            NBTTagCompound leveldat;
            try {
                leveldat = CompressedStreamTools.func_74796_a(new FileInputStream(new File(dir, "level.dat")));
            } catch (Exception e) {
                // Falls back to level.dat_old when level.dat can't be opened or parsed.
                try {
                    leveldat = CompressedStreamTools.func_74796_a(new FileInputStream(new File(dir, "level.dat_old")));
                } catch (Exception g) {
                    FMLLog.log.error("WORLD LAUNCHER ERROR CODE: 1 (Error leveldat)", WorldLauncher.mapId.get());
                    return;
                }
            }
            NBTTagCompound fmlData = leveldat.func_74775_l("FML");
            if (fmlData.func_74764_b("ModItemData")) {
                FMLLog.log.error("WORLD LAUNCHER ERROR CODE: 2 (Error modData)", WorldLauncher.mapId.get());
                return;
            }
            try {
                // mapId is passed as both the first and second argument. An AbortedException from
                // StartupQuery is swallowed, so an aborted start simply returns.
                Minecraft.func_71410_x().func_71371_a(WorldLauncher.mapId.get(), WorldLauncher.mapId.get(), null);
                return;
            } catch (StartupQuery.AbortedException ignored) {
            }
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Skipped on OSX. If either icon stream is null, no icon is set. Both streams are closed in
     * finally, which closeQuietly allows even for a null stream. An IOException from loading or
     * converting is logged, not thrown.
     */
    public static void defaultIconSet() {
        Util.EnumOS os = Util.func_110647_a();
        if (os != Util.EnumOS.OSX) {
            InputStream stream16 = null;
            InputStream stream32 = null;
            try {
                stream16 = Minecraft.func_71410_x().field_110450_ap.func_152780_c(new ResourceLocation("icons/icon_16x16.png"));
                stream32 = Minecraft.func_71410_x().field_110450_ap.func_152780_c(new ResourceLocation("icons/icon_32x32.png"));
                if (stream16 != null && stream32 != null) {
                    Display.setIcon(new ByteBuffer[]{readImageToBuffer(stream16), readImageToBuffer(stream32)});
                }
            } catch (IOException e) {
                LogManager.getLogger().error("Couldn't set icon", e);
            } finally {
                IOUtils.closeQuietly(stream16);
                IOUtils.closeQuietly(stream32);
            }
        }
    }


    /**
     * Reads config.json afresh on each call, then returns the string stored under key inside the
     * object that is itself stored under key, so key "a" needs {"a": {"a": "value"}}. Read
     * failures become a RuntimeException.
     */
    public static String getConfigString(String key) {
        File config = new File(Minecraft.func_71410_x().field_71412_D + "/config/worldlauncher/config.json");
        JsonObject object = null;

        try {
            object = (JsonObject) new JsonParser().parse(FileUtils.readFileToString(config, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        JsonObject category = object.getAsJsonObject(key);
        return category.get(key).getAsString();
    }

    /**
     * Same nested lookup as getConfigString, with the value read as a boolean.
     */
    public static boolean getConfigBoolean(String key) {
        File config = new File(Minecraft.func_71410_x().field_71412_D + "/config/worldlauncher/config.json");
        JsonObject object = null;

        try {
            object = (JsonObject) new JsonParser().parse(FileUtils.readFileToString(config, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        JsonObject category = object.getAsJsonObject(key);
        return category.get(key).getAsBoolean();
    }
}
