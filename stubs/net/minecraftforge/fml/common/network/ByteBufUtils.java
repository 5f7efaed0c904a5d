// Stand-in for Forge's ByteBufUtils (the game host): length-prefixed UTF-8 strings.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

/**
 * Prefixes each string with a four-byte int length, unlike Forge, which writes a varint.
 */
public class ByteBufUtils
{
    public static String readUTF8String(ByteBuf from)
    {
        return from.readCharSequence(from.readInt(), StandardCharsets.UTF_8).toString();
    }

    public static void writeUTF8String(ByteBuf to, String string)
    {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);

        to.writeInt(bytes.length);
        to.writeBytes(bytes);
    }
}
