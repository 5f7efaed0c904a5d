// Stand-in for Forge's EventBus (the game host): register finds the @SubscribeEvent methods, post calls each whose
// parameter takes the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls listeners in registration order, even after a cancel, ignoring priority, unlike Forge's
 * bus, which sorts by priority.
 */
public class EventBus
{
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1)
            {
                this.listeners.add(new Object[] {target, method});
            }
        }
    }

    public boolean post(Event event)
    {
        for (Object[] listener : new ArrayList<>(this.listeners))
        {
            Method method = (Method) listener[1];

            if (method.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    method.invoke(listener[0], event);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }

        return event.isCanceled();
    }
}
