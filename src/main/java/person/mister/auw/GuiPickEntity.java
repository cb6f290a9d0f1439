package person.mister.auw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Lists the game's entity names; clicking one makes entity a new entity of that kind. Done calls
 * save() and Cancel does not; both return to the parent.
 */
public class GuiPickEntity extends GuiScreen {
    private final GuiScreen parent;
    private final List<String> entityNames;
    private GuiScrollBox nameBox;

    protected Entity entity;

    public GuiPickEntity(GuiScreen parent, Entity entity) {
        this.parent = parent;
        this.entity = entity;
        this.entityNames = new ArrayList<String>(EntityList.func_151515_b());
        Collections.sort(this.entityNames);
    }

    /**
     * Creates an entity from tags, by their "id", in the current world.
     */
    public static Entity createEntityFromNBT(NBTTagCompound tags) {
        return EntityList.func_75615_a(tags, Minecraft.func_71410_x().field_71441_e);
    }

    /**
     * Called by Done with the picked entity; the openers override it.
     */
    protected void save() {
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(0, this.field_146294_l/2 - 52, this.field_146295_m - 30, 50, 20, "Done"));
        field_146292_n.add(new GuiButton(1, this.field_146294_l/2 + 2, this.field_146295_m - 30, 50, 20, "Cancel"));
        // The row of the entity's kind is the selected one, so the picker starts on the given entity.
        this.nameBox = new GuiScrollBox(this.field_146294_l/2 - 60, 20, 120, this.field_146295_m - 60, entityNames.size(), 110, 15) {
            @Override
            protected String getElementText(int n) {
                return entityNames.get(n);
            }

            @Override
            protected void elementClicked(int n) {
                entity = EntityList.func_75620_a(entityNames.get(n), field_146297_k.field_71441_e);
            }

            @Override
            protected boolean isSelected(int n) {
                return entity != null && entityNames.get(n).equals(EntityList.func_75621_b(entity));
            }
        };
    }

    @Override
    public void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            save();
            field_146297_k.func_147108_a(parent);
        } else if (button.field_146127_k == 1) {
            field_146297_k.func_147108_a(parent);
        }
    }

    @Override
    public void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        nameBox.mouseClick(x, y);
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(x, y, partialTicks);
        nameBox.draw(x, y);
        nameBox.update(x, y);
    }
}
