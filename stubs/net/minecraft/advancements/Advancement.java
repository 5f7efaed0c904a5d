// Stand-in for the game's advancement (the game host): its id and criteria.
package net.minecraft.advancements;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Advancement
{
    private final ResourceLocation id;
    private final Map<String, Criterion> criteria;

    public Advancement(ResourceLocation id, Map<String, Criterion> criteria)
    {
        this.id = id;
        this.criteria = criteria;
    }

    public Map<String, Criterion> func_192073_f()
    {
        return this.criteria;
    }

    public ResourceLocation func_192067_g()
    {
        return this.id;
    }
}
