// Stand-in for java-discord-rpc's user (the Discord client is a host).
package club.minnced.discord.rpc;

public class DiscordUser
{
}
