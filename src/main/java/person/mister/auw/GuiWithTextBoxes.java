package person.mister.auw;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * A screen with named text fields: a click focuses the field under it, typed keys go to the
 * focused field, and the fields are drawn after the buttons.
 */
public class GuiWithTextBoxes extends GuiScreen {
    private static final int COLOR_BUTTON_ID = -32767;

    protected List<GuiNamedTextField> textFields = new ArrayList<GuiNamedTextField>();

    public GuiButton getButtonFromId(int id) {
        for (Object button : field_146292_n) {
            if (((GuiButton) button).field_146127_k == id) {
                return (GuiButton) button;
            }
        }
        return null;
    }

    /**
     * Adds a button that puts the formatting character into the focused field, which typed keys
     * can't, so that the next character typed picks a colour.
     */
    protected void colorButton(int x, int y) {
        field_146292_n.add(new GuiButton(COLOR_BUTTON_ID, x, y, 20, 20, "\u00a7"));
    }

    @Override
    public void func_146284_a(GuiButton button) {
        if (button.field_146127_k == COLOR_BUTTON_ID) {
            for (GuiNamedTextField field : textFields) {
                if (field.func_146206_l()) {
                    field.func_146191_b("\u00a7");
                }
            }
        }
    }

    @Override
    public void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        // A click outside every field keeps the focus, so the colour button has a field to write to.
        for (GuiNamedTextField clicked : textFields) {
            if (x >= clicked.field_146209_f && x < clicked.field_146209_f + clicked.field_146218_h
                    && y >= clicked.field_146210_g && y < clicked.field_146210_g + clicked.field_146219_i) {
                for (GuiNamedTextField field : textFields) {
                    field.func_146195_b(field == clicked);
                }
            }
        }
    }

    @Override
    public void func_73869_a(char key, int keyCode) {
        super.func_73869_a(key, keyCode);
        for (GuiNamedTextField field : textFields) {
            field.func_146201_a(key, keyCode);
        }
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        super.func_73863_a(x, y, partialTicks);
        for (GuiNamedTextField field : textFields) {
            field.func_146194_f();
        }
    }
}
