package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft 1.7.10's GuiButton: a box that takes clicks while enabled and shows its label. */
public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h, field_146129_i, field_146120_f, field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;

    public GuiButton(int id, int x, int y, int width, int height, String displayString) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = displayString;
    }

    public boolean func_146116_c(Minecraft mc, int x, int y) {
        return field_146124_l && field_146125_m && x >= field_146128_h && y >= field_146129_i
                && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
    }

    /** Draws the label centred, grey while disabled. */
    public void func_146112_a(Minecraft mc, int x, int y) {
        if (field_146125_m) {
            // Centres the label at six pixels a character instead of measuring it with the font,
            // and draws no background or hover colour, which the game's button does.
            mc.field_71466_p.func_78276_b(field_146126_j, field_146128_h + field_146120_f / 2 - field_146126_j.length() * 3,
                    field_146129_i + (field_146121_g - 8) / 2, field_146124_l ? 0xE0E0E0 : 0xA0A0A0);
        }
    }
}
