// Stand-in for java-discord-rpc (the Discord client is a host): keeps the application id, the last presence sent;
// the ready callback runs on the first callbacks run after Discord_Initialize.
package club.minnced.discord.rpc;

public class DiscordRPC
{
    public static final DiscordRPC INSTANCE = new DiscordRPC();

    public String applicationId;
    public DiscordRichPresence presence;
    private DiscordEventHandlers handlers;

    public void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String steamId)
    {
        this.applicationId = applicationId;
        this.handlers = handlers;
    }

    public void Discord_UpdatePresence(DiscordRichPresence presence)
    {
        this.presence = presence;
    }

    public void Discord_RunCallbacks()
    {
        if (this.handlers != null && this.handlers.ready != null)
        {
            this.handlers.ready.accept(new DiscordUser());
            this.handlers = null;
        }
    }
}
