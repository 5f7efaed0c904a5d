// Stand-in for the game's advancement list (the game host).
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager
{
    /**
     * Filled by hand; the game reads JSON files.
     */
    public final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

    public Advancement func_192778_a(ResourceLocation id)
    {
        return this.advancements.get(id);
    }

    public Iterable<Advancement> func_192780_b()
    {
        return this.advancements.values();
    }
}
