/*
 * A text field that, after drawing itself, writes its name in white at its own left edge, ten
 * pixels above its top.
 */
package person.mister.auw;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

/**
 * A text field that draws its name above itself.
 */
public class GuiNamedTextField extends GuiTextField {
    private final FontRenderer fontRenderer;
    private final String name;

    public GuiNamedTextField(FontRenderer fontRenderer, int x, int y, int width, int height, String name) {
        super(fontRenderer, x, y, width, height);
        this.fontRenderer = fontRenderer;
        this.name = name;
    }

    @Override
    public void func_146194_f() {
        super.func_146194_f();
        // The label uses the field's own x and y, so moving the field moves the name with it.
        fontRenderer.func_78276_b(name, field_146209_f, field_146210_g - 10, 0xFFFFFF);
    }
}
