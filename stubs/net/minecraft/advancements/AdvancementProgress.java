// Stand-in for an advancement's progress (the game host): done when every criterion is granted.
package net.minecraft.advancements;

import java.util.Set;

public class AdvancementProgress
{
    private final boolean done;

    public AdvancementProgress(Set<String> criteria, Set<String> granted)
    {
        this.done = !criteria.isEmpty() && granted.containsAll(criteria);
    }

    public boolean func_192105_a()
    {
        return this.done;
    }
}
