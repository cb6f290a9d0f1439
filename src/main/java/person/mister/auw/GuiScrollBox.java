package person.mister.auw;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

import org.lwjgl.input.Mouse;

/**
 * A list of rows inside a box, scrolled with the mouse wheel when it has more rows than fit. Its
 * user gives each row's text, hears a row being clicked and says whether a row is selected.
 */
public abstract class GuiScrollBox extends Gui {
    public int selected;
    public int numElements;

    private final int x, y, width, height, elementWidth, elementHeight;
    /** The first row shown. */
    private int scroll;

    public GuiScrollBox(int x, int y, int width, int height, int numElements, int elementWidth, int elementHeight) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.numElements = numElements;
        this.elementWidth = elementWidth;
        this.elementHeight = elementHeight;
    }

    /** The text of row n. */
    protected abstract String getElementText(int n);

    /** Row n was clicked. */
    protected abstract void elementClicked(int n);

    /** Whether row n is selected. */
    protected abstract boolean isSelected(int n);

    private int rowsShown() {
        return height / elementHeight;
    }

    private void clampScroll() {
        scroll = Math.max(0, Math.min(scroll, numElements - rowsShown()));
    }

    public void mouseClick(int mouseX, int mouseY) {
        int row = scroll + (mouseY - y) / elementHeight;
        if (mouseX >= x && mouseX < x + elementWidth && mouseY >= y && mouseY < y + rowsShown() * elementHeight && row < numElements) {
            elementClicked(row);
        }
    }

    public void draw(int mouseX, int mouseY) {
        for (int row = scroll; row < numElements && row < scroll + rowsShown(); row++) {
            int top = y + (row - scroll) * elementHeight;
            boolean marked = isSelected(row);
            func_73734_a(x, top, x + elementWidth, top + elementHeight - 1, marked ? 0xFF808080 : 0xFF202020);
            func_73731_b(Minecraft.func_71410_x().field_71466_p, getElementText(row), x + 4, top + (elementHeight - 8) / 2, marked ? 0xFFFF55 : 0xFFFFFF);
        }
        if (numElements > rowsShown()) {
            func_73734_a(x + elementWidth + 2, y + height * scroll / numElements, x + width, y + height * (scroll + rowsShown()) / numElements, 0xFFA0A0A0);
        }
    }

    /** Scrolls a row a notch of the mouse wheel while the pointer is over the box. */
    public void update(int mouseX, int mouseY) {
        int wheel = Mouse.getDWheel();
        if (mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height) {
            scroll -= wheel / 120;
            clampScroll();
        }
    }

    public void add() {
        numElements++;
    }

    public void remove() {
        numElements--;
        selected = Math.max(0, Math.min(selected, numElements - 1));
        clampScroll();
    }
}
