/*
 * Holds one static boolean lock flag that is shared by the whole process: isLocked reads it and
 * setLocked writes it.
 */
package alrovel.worldlauncher.mixins.mclib;

public class LockStates {
    
    private static boolean lock = false;

    public static boolean isLocked() {
        return lock;
    }

    public static void setLocked(boolean state) {
        lock = state;
    }
}
