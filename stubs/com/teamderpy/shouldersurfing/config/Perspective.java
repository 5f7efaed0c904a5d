// Stand-in for Shoulder Surfing's perspectives (another mod).
package com.teamderpy.shouldersurfing.config;

public enum Perspective
{
    FIRST_PERSON, THIRD_PERSON_BACK, THIRD_PERSON_FRONT, SHOULDER_SURFING
}
