package org.lwjgl.input;

/** Stand-in for LWJGL's Mouse: the wheel, 120 a notch. */
public class Mouse {
    /** Added to by the launcher. */
    public static int dWheel;

    /** The wheel movement since the last call. */
    public static int getDWheel() {
        int movement = dWheel;
        dWheel = 0;
        return movement;
    }
}
