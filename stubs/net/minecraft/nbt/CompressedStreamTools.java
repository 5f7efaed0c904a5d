// Stand-in for the game's NBT reader (the game host): reads gzip NBT, as in level.dat.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class CompressedStreamTools
{
    public static NBTTagCompound func_74796_a(InputStream stream) throws IOException
    {
        try (DataInputStream input = new DataInputStream(new GZIPInputStream(stream)))
        {
            if (input.readByte() != 10)
            {
                throw new IOException("Root tag must be a compound");
            }

            input.readUTF();

            return (NBTTagCompound) read(input, 10);
        }
    }

    /**
     * Byte arrays, lists and int or long arrays are read past and stored as null, so their
     * contents never reach the compound as in the game.
     */
    private static Object read(DataInputStream input, int type) throws IOException
    {
        switch (type)
        {
            case 1: return input.readByte();
            case 2: return input.readShort();
            case 3: return input.readInt();
            case 4: return input.readLong();
            case 5: return input.readFloat();
            case 6: return input.readDouble();
            case 7: input.readFully(new byte[input.readInt()]); return null;
            case 8: return input.readUTF();
            case 9:
                int elementType = input.readByte();

                for (int i = input.readInt(); i > 0; i--)
                {
                    read(input, elementType);
                }
                return null;
            case 10:
                NBTTagCompound compound = new NBTTagCompound();

                for (int tag = input.readByte(); tag != 0; tag = input.readByte())
                {
                    compound.put(input.readUTF(), read(input, tag));
                }
                return compound;
            case 11: input.skipBytes(4 * input.readInt()); return null;
            case 12: input.skipBytes(8 * input.readInt()); return null;
            default: throw new IOException("Unknown tag type " + type);
        }
    }
}
