// Stand-in for a player's advancements (the game host): keeps the criteria granted.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PlayerAdvancements
{
    private final Map<Advancement, Set<String>> granted = new HashMap<>();

    /**
     * Keeps any name, even one the advancement lacks; the game refuses those.
     */
    public boolean func_192750_a(Advancement advancement, String criterion)
    {
        return this.granted.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
    }

    public boolean func_192744_b(Advancement advancement, String criterion)
    {
        return this.granted.computeIfAbsent(advancement, a -> new HashSet<>()).remove(criterion);
    }

    public AdvancementProgress func_192747_a(Advancement advancement)
    {
        return new AdvancementProgress(advancement.func_192073_f().keySet(), this.granted.getOrDefault(advancement, new HashSet<>()));
    }
}
