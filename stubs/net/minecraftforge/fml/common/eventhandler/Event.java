// Stand-in for Forge's Event (the game host): an event says whether it can be cancelled and keeps setCanceled.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
    private boolean canceled;

    public boolean isCancelable()
    {
        return false;
    }

    public boolean isCanceled()
    {
        return this.canceled;
    }

    public void setCanceled(boolean cancel)
    {
        if (!this.isCancelable())
        {
            throw new UnsupportedOperationException("Event " + this.getClass().getName() + " cannot be canceled");
        }

        this.canceled = cancel;
    }
}
