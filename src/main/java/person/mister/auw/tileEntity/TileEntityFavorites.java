/*
 * A screen that keeps tag snapshots of tile entities in a static map, one list per tile entity id,
 * for as long as the game runs. The constructor finds or creates the list for the id in the tile
 * entity's own tags, so every favorites screen for one kind shares that list. Add snapshots the
 * tile entity's current tags into it. Load copies the selected snapshot, moves it to the tile
 * entity's position and hands a tile entity built from it to BaseMod.openEditor, whose editor
 * takes this screen's place.
 */
package person.mister.auw.tileEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiScrollBox;

/**
 * The favorites kept for one kind of tile entity while the game runs. Add keeps the tile entity's
 * tags; Load opens the selected favorite, at the tile entity's position, in its editor.
 */
public class TileEntityFavorites extends GuiScreen {
    /**
     * The favorites by tile entity id.
     */
    private static final Map<String, List<NBTTagCompound>> favorites = new HashMap<String, List<NBTTagCompound>>();

    private final GuiScreen parent;
    private final TileEntity tileEntity;
    /**
     * The same list object that sits in the map, so an entry added here is seen by every later
     * screen for this id.
     */
    private final List<NBTTagCompound> kept;
    private GuiScrollBox favoriteBox;
    private GuiButton loadButton;

    public TileEntityFavorites(GuiScreen parent, TileEntity tileEntity) {
        this.parent = parent;
        this.tileEntity = tileEntity;
        String id = tags().func_74779_i("id");
        if (!favorites.containsKey(id)) {
            favorites.put(id, new ArrayList<NBTTagCompound>());
        }
        this.kept = favorites.get(id);
    }

    /**
     * A fresh snapshot on each call, so a kept favorite does not change when the tile entity later
     * does.
     */
    private NBTTagCompound tags() {
        NBTTagCompound tags = new NBTTagCompound();
        tileEntity.func_145841_b(tags);
        return tags;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(0, this.field_146294_l/2 - 80, this.field_146295_m - 30, 50, 20, "Add"));
        loadButton = new GuiButton(1, this.field_146294_l/2 - 25, this.field_146295_m - 30, 50, 20, "Load");
        // On an empty list Load starts disabled, since reading the selected entry would have
        // nothing to get; Add enables it.
        loadButton.field_146124_l = !kept.isEmpty();
        field_146292_n.add(loadButton);
        field_146292_n.add(new GuiButton(2, this.field_146294_l/2 + 30, this.field_146295_m - 30, 50, 20, "Back"));
        // The box's selected field starts at 0, so the first favorite is the one Load reads until
        // another row is clicked.
        this.favoriteBox = new GuiScrollBox(this.field_146294_l/2 - 80, 20, 160, this.field_146295_m - 60, kept.size(), 150, 15) {
            @Override
            protected String getElementText(int n) {
                // Rows count from 1 for the reader: row 0 shows as Favorite 1.
                return "Favorite " + (n + 1);
            }

            @Override
            protected void elementClicked(int n) {
                // The box's own selected field is the only selection state; Load reads it.
                selected = n;
            }

            @Override
            protected boolean isSelected(int n) {
                return selected == n;
            }
        };
    }

    @Override
    public void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            kept.add(tags());
            // The box counts its rows itself, so it must be told of the new entry alongside the
            // list.
            favoriteBox.add();
            loadButton.field_146124_l = true;
        } else if (button.field_146127_k == 1) {
            // The copy keeps the kept favorite unchanged when x, y and z are written over it.
            NBTTagCompound tags = (NBTTagCompound) kept.get(favoriteBox.selected).func_74737_b();
            // The favorite lands where the tile entity being edited is: one kept at 2 64 0 and
            // loaded from 5 64 0 is saved at 5 64 0.
            tags.func_74768_a("x", tileEntity.field_145851_c);
            tags.func_74768_a("y", tileEntity.field_145848_d);
            tags.func_74768_a("z", tileEntity.field_145849_e);
            // For tags of a kind openEditor does not handle, it returns false and this screen
            // stays open.
            BaseMod.instance.openEditor(TileEntity.func_145827_c(tags));
        } else if (button.field_146127_k == 2) {
            field_146297_k.func_147108_a(parent);
        }
    }

    @Override
    public void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        favoriteBox.mouseClick(x, y);
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(x, y, partialTicks);
        favoriteBox.draw(x, y);
        favoriteBox.update(x, y);
    }
}
