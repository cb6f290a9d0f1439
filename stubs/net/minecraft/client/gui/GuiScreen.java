package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for Minecraft 1.7.10's GuiScreen. Its key and click handlers are public here so that
 * the launcher can hand input in; the game's are protected.
 */
public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected List field_146292_n = new ArrayList();
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    protected void func_146284_a(GuiButton button) {
    }

    /** Escape goes back to the game. */
    public void func_73869_a(char key, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            field_146297_k.func_147108_a(null);
        }
    }

    /** A left click on an enabled, visible button performs its action. */
    public void func_73864_a(int x, int y, int button) {
        for (int i = 0; button == 0 && i < field_146292_n.size(); i++) {
            GuiButton pressed = (GuiButton) field_146292_n.get(i);
            if (pressed.func_146116_c(field_146297_k, x, y)) {
                func_146284_a(pressed);
                return;
            }
        }
    }

    public void func_73863_a(int x, int y, float partialTicks) {
        for (Object button : field_146292_n) {
            ((GuiButton) button).func_146112_a(field_146297_k, x, y);
        }
    }

    public void func_146276_q_() {
    }

    public boolean func_73868_f() {
        return true;
    }
}
