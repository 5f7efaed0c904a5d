// Stand-in for the game's NBT compound (the game host): keeps typed tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound
{
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /** Any tag, as CompressedStreamTools reads it. */
    void put(String key, Object value)
    {
        this.tags.put(key, value);
    }

    public void func_74778_a(String key, String value)
    {
        this.tags.put(key, value);
    }

    public String func_74779_i(String key)
    {
        Object value = this.tags.get(key);

        return value instanceof String ? (String) value : "";
    }

    public void func_74768_a(String key, int value)
    {
        this.tags.put(key, value);
    }

    public int func_74762_e(String key)
    {
        Object value = this.tags.get(key);

        return value instanceof Integer ? (Integer) value : 0;
    }

    public boolean func_74764_b(String key)
    {
        return this.tags.containsKey(key);
    }

    public NBTTagCompound func_74775_l(String key)
    {
        Object value = this.tags.get(key);

        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public Set<String> func_150296_c()
    {
        return this.tags.keySet();
    }

    /**
     * Only strings, ints and compounds get their own id; other numbers give 99, and arrays or
     * lists, stored as null, give 0.
     */
    public byte func_150299_b(String key)
    {
        Object value = this.tags.get(key);

        return (byte) (value instanceof String ? 8 : value instanceof Integer ? 3 : value instanceof NBTTagCompound ? 10 : value == null ? 0 : 99);
    }
}
