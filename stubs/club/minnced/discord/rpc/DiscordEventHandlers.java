// Stand-in for java-discord-rpc's callbacks (the Discord client is a host).
package club.minnced.discord.rpc;

public class DiscordEventHandlers
{
    public OnReady ready;

    public interface OnReady
    {
        void accept(DiscordUser user);
    }
}
