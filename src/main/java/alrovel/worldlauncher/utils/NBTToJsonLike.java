/*
 * Converts between a flat compound and one JSON object, in both directions. fromJson parses the
 * text, storing numbers as int tags and any other primitive as a string tag. write does the
 * reverse and replaces the file's contents with pretty-printed UTF-8 JSON.
 */
package alrovel.worldlauncher.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.io.FileUtils;

/**
 * A compound as one JSON object: string tags as strings, int tags as numbers.
 */
public class NBTToJsonLike
{
    public static NBTTagCompound fromJson(String json)
    {
        NBTTagCompound tag = new NBTTagCompound();

        for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(json).getAsJsonObject().entrySet())
        {
            JsonPrimitive value = entry.getValue().getAsJsonPrimitive();

            // A number such as 2.7 is stored as int 2, and true becomes the string "true". A
            // nested object, array or null makes getAsJsonPrimitive throw.
            if (value.isNumber()) tag.func_74768_a(entry.getKey(), value.getAsInt());
            else tag.func_74778_a(entry.getKey(), value.getAsString());
        }

        return tag;
    }

    public static void write(File file, NBTTagCompound tag) throws IOException
    {
        JsonObject object = new JsonObject();

        for (String key : tag.func_150296_c())
        {
            // Tag id 3 is the NBT int. Every other tag, other number types included, is read
            // through the string getter.
            if (tag.func_150299_b(key) == 3) object.addProperty(key, tag.func_74762_e(key));
            else object.addProperty(key, tag.func_74779_i(key));
        }

        FileUtils.writeStringToFile(file, new GsonBuilder().setPrettyPrinting().create().toJson(object), StandardCharsets.UTF_8);
    }
}
