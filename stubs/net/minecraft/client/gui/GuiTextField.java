package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for Minecraft 1.7.10's GuiTextField: a line of text that takes typed characters while
 * focused. The cursor stays at the end, as nothing here moves it.
 */
public class GuiTextField extends Gui {
    private final FontRenderer font;
    public int field_146209_f, field_146210_g, field_146218_h, field_146219_i;
    private String text = "";
    private boolean focused;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        field_146209_f = x;
        field_146210_g = y;
        field_146218_h = width;
        field_146219_i = height;
    }

    public void func_146180_a(String text) {
        this.text = text;
    }

    public String func_146179_b() {
        return text;
    }

    /** Backspace deletes; printable characters but the formatting character go in. */
    public boolean func_146201_a(char key, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == Keyboard.KEY_BACK) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (key >= ' ' && key != 127 && key != '\u00a7') {
            text += key;
        } else {
            return false;
        }
        return true;
    }

    public void func_146191_b(String written) {
        text += written;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public boolean func_146206_l() {
        return focused;
    }

    /** Draws the text, with the cursor after it while focused. */
    public void func_146194_f() {
        font.func_78276_b(text + (focused ? "_" : ""), field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, 0xE0E0E0);
    }
}
