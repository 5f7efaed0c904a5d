// Stand-in for the game's options (the game host): keeps the sound levels and writes and reads them in options.txt.
package net.minecraft.client.settings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

import net.minecraft.util.SoundCategory;

import org.apache.commons.io.FileUtils;

public class GameSettings
{
    public final Map<SoundCategory, Float> soundLevels = new EnumMap<>(SoundCategory.class);
    private final File optionsFile;

    public GameSettings(File optionsFile)
    {
        this.optionsFile = optionsFile;
    }

    public void func_186712_a(SoundCategory category, float volume)
    {
        this.soundLevels.put(category, volume);
    }

    /**
     * Writes only the soundCategory_ lines over the whole file, unlike the game's full save.
     */
    public void func_74303_b()
    {
        StringBuilder options = new StringBuilder();

        this.soundLevels.forEach((category, volume) -> options.append("soundCategory_").append(category.name).append(':').append(volume).append('\n'));

        try
        {
            FileUtils.writeStringToFile(this.optionsFile, options.toString(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * A missing or unreadable file throws here, where the game's loader returns or logs instead.
     */
    public void func_74300_a()
    {
        try
        {
            for (String line : FileUtils.readLines(this.optionsFile, StandardCharsets.UTF_8))
            {
                String[] option = line.split(":");

                if (option[0].startsWith("soundCategory_") && option.length == 2)
                {
                    this.soundLevels.put(SoundCategory.func_187950_a(option[0].substring(14)), Float.parseFloat(option[1]));
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }
}
