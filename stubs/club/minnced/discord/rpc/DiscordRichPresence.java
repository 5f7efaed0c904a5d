// Stand-in for java-discord-rpc's presence (the Discord client is a host).
package club.minnced.discord.rpc;

public class DiscordRichPresence
{
    public String state;
    public String details;
    public long startTimestamp;
    public String largeImageKey;
    public String largeImageText;
    public String smallImageKey;
    public String smallImageText;
    public int partySize;
    public int partyMax;
}
