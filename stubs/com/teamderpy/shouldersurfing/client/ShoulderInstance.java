// Stand-in for Shoulder Surfing's client state (another mod): keeps the perspective.
package com.teamderpy.shouldersurfing.client;

import com.teamderpy.shouldersurfing.config.Perspective;

public class ShoulderInstance
{
    private static final ShoulderInstance INSTANCE = new ShoulderInstance();

    public Perspective perspective = Perspective.FIRST_PERSON;

    public static ShoulderInstance getInstance()
    {
        return INSTANCE;
    }

    public void changePerspective(Perspective perspective)
    {
        this.perspective = perspective;
    }
}
