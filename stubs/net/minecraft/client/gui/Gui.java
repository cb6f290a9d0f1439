package net.minecraft.client.gui;

/** Stand-in for Minecraft 1.7.10's Gui: rectangles are not rendered, strings go to the FontRenderer. */
public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_78276_b(text, x, y, color);
    }
}
