package org.lwjgl.input;

/** Stand-in for LWJGL's Keyboard: the key codes used here and the key of the current event. */
public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_R = 19;

    /** Set by the launcher. */
    public static int eventKey;

    public static int getEventKey() {
        return eventKey;
    }
}
