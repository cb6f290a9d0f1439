/*
 * Base for tile entity editor screens: subclasses supply save, getTileEntity and getBlockID. In
 * debug mode init adds a Favorites button with id -32768, which opens TileEntityFavorites on
 * getTileEntity().
 */
package person.mister.auw.tileEntity;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.tileentity.TileEntity;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiWithTextBoxes;

public abstract class GuiEditTileEntity extends GuiWithTextBoxes {

    /**
     * Button offsets inside a centred 320x240 panel; subclasses may override them before init.
     */
    protected int favoritesX = 215;
    protected int favoritesY = 218;

    public abstract void save();
    public abstract TileEntity getTileEntity();
    public abstract int getBlockID();

    public int getMetadata() {
        return 0;
    }

    @Override
    public void func_146284_a(GuiButton button) {
        super.func_146284_a(button);
        if (button.field_146127_k == -32768) {
            field_146297_k.func_147108_a(new TileEntityFavorites(this, getTileEntity()));
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        if (BaseMod.debugMode) {
            field_146292_n.add(new GuiButton(-32768, field_146294_l/2 -160 + favoritesX, field_146295_m/2 -120 + favoritesY, 55, 20, "Favorites"));
        }
    }
}
