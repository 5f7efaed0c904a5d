/*
 * Holds the rich-presence settings as mutable static fields and keeps them in step with a
 * JSON-like config file under config/worldlauncher. init either seeds the file from the current
 * defaults or copies string values from it into the fields through NBTToJsonLike. toNBT packs the
 * fields back into a tag, which createConfigFile and setConfigFile write out. Other classes assign
 * the fields directly, so readers see whatever was set last.
 */
package alrovel.worldlauncher.discordRPC;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import alrovel.worldlauncher.utils.NBTToJsonLike;

import net.minecraft.nbt.NBTTagCompound;

public class DiscordRPC {
    public static File configFile = new File("config/worldlauncher", "discordrpc.json");
    public static String appID = "YOUR_DISCORD_APP_ID";
    public static String state = "Loading...";
    public static String largeImageKey = "";
    public static String smallImageKey = "";
    public static String largeImageText = "";
    public static String smallImageText = "";
    public static String details = "Default DiscordRPC";
    public static int partySize = 0;
    public static int partyMax = 8;
    /**
     * Refreshed by the client tick handler every 20 ticks, and empty when no Mappet screen is
     * open; toNBT never saves it.
     */
    public static String mappetState = "";




    /**
     * On a first run it writes the current defaults and keeps them; on later runs a key whose
     * check fails on the tag leaves its field's value untouched.
     */
    public static void init(){
        if (!configFile.exists()){
            createConfigFile();
        }else {
            try {
                String json = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
                NBTTagCompound tag = NBTToJsonLike.fromJson(json);
                if (tag.func_74764_b("AppID")){appID = tag.func_74779_i("AppID");}
                if (tag.func_74764_b("State")){state = tag.func_74779_i("State");}
                if (tag.func_74764_b("LargeImageKey")){largeImageKey = tag.func_74779_i("LargeImageKey");}
                if (tag.func_74764_b("SmallImageKey")){smallImageKey = tag.func_74779_i("SmallImageKey");}
                if (tag.func_74764_b("LargeImageText")){largeImageText = tag.func_74779_i("LargeImageText");}
                if (tag.func_74764_b("SmallImageText")){smallImageText = tag.func_74779_i("SmallImageText");}
                if (tag.func_74764_b("Details")){details = tag.func_74779_i("Details");}


                // This runs after every successful load, whatever the file holds, and PartySize
                // and PartyMax are never read back, so saved party values do not reach the fields
                // here.
                partyMax = 0;

            }catch (Exception e){
                // An unreadable or malformed file aborts init with an unchecked exception rather
                // than falling back to defaults.
                throw new RuntimeException(e);
            }
        }
    }
    public static void createConfigFile(){
        if (!configFile.exists()){
            try {
                // The config/worldlauncher directory must already exist, or createNewFile throws
                // an IOException, which is rethrown unchecked.
                configFile.createNewFile();
                NBTToJsonLike.write(configFile,toNBT());
            }catch (IOException e){
                throw new RuntimeException(e);
            }

        }
    }

    public static NBTTagCompound toNBT(){
        NBTTagCompound tagCompound = new NBTTagCompound();

        tagCompound.func_74778_a("AppID",appID);
        tagCompound.func_74778_a("State",state);
        tagCompound.func_74778_a("LargeImageKey",largeImageKey);
        tagCompound.func_74778_a("LargeImageText",largeImageText);
        tagCompound.func_74778_a("SmallImageKey",smallImageKey);
        tagCompound.func_74778_a("SmallImageText",smallImageText);
        tagCompound.func_74778_a("Details",details);
        tagCompound.func_74768_a("PartySize", partySize);
        tagCompound.func_74768_a("PartyMax", partyMax);
        return tagCompound;
    }
    /**
     * Rereads the file on each call without changing any field; a missing file ends in a
     * RuntimeException.
     */
    public static NBTTagCompound getConfigTag(){
        try {
            String json = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
            return NBTToJsonLike.fromJson(json);
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Overwrites the file with the in-memory values, creating it first if absent; both branches
     * write the same tag.
     */
    public static void setConfigFile() {
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
                NBTToJsonLike.write(configFile, toNBT());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                NBTToJsonLike.write(configFile, toNBT());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
