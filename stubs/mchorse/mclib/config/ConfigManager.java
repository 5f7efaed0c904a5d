// Stand-in for McLib's ConfigManager (another mod): register(folder) posts RegisterConfigEvent, reads each config's
// <folder>/<id>/config.json when it exists and writes it back.
package mchorse.mclib.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import mchorse.mclib.McLib;
import mchorse.mclib.events.RegisterConfigEvent;

import org.apache.commons.io.FileUtils;

public class ConfigManager
{
    public final Map<String, Config> modules = new LinkedHashMap<>();

    public void register(File folder)
    {
        RegisterConfigEvent event = new RegisterConfigEvent();

        McLib.EVENT_BUS.post(event);

        for (ConfigBuilder builder : event.builders)
        {
            Config config = builder.build();
            File file = new File(folder, config.id + "/config.json");

            try
            {
                if (file.exists())
                {
                    config.fromJSON(new JsonParser().parse(FileUtils.readFileToString(file, StandardCharsets.UTF_8)));
                }

                FileUtils.writeStringToFile(file, new GsonBuilder().setPrettyPrinting().create().toJson(config.toJSON()), StandardCharsets.UTF_8);
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }

            this.modules.put(config.id, config);
        }
    }
}
