package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.7.10's FontRenderer: nothing is rendered; each string drawn is kept
 * with its position and colour, so that the launcher can print what a screen shows.
 */
public class FontRenderer {
    public final List<String> drawn = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(x + " " + y + " " + String.format("%06X", color & 0xFFFFFF) + " " + text);
        return x + text.length() * 6;
    }
}
