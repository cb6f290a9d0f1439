/*
 * Edits a mob spawner's spawn list and timing values and writes every change straight into the
 * spawner logic. Each entry in entities holds a type, a weight and a properties tag, and the
 * weights are listed in entityBox. Mouse clicks and key presses call updateStuff, which rebuilds
 * the spawner's full NBT from the entries and the text fields and loads it with func_98270_a. Add
 * and Edit open a GuiPickEntity whose save callback writes back into entities. A removePos marker
 * in each entry's properties decides whether Pos is stripped before the data reaches the spawner.
 */
package person.mister.auw.tileEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.MobSpawnerBaseLogic.WeightedRandomMinecart;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;

import person.mister.auw.BaseMod;
import person.mister.auw.GuiNamedTextField;
import person.mister.auw.GuiPickEntity;
import person.mister.auw.GuiScrollBox;

public class GuiEditSpawner extends GuiEditTileEntity {

    /**
     * 0 means no error, 1 means building the spawner tags failed in updateStuff, and 2 means the
     * weight text failed to parse in updateWeight; Save only acts at 0.
     */
    private int formatError = 0;
    private GuiScreen parent;
    protected MobSpawnerBaseLogic spawner;

    private GuiScrollBox entityBox;

    /**
     * Entries being edited; each properties tag carries a removePos boolean that updateSpawner
     * uses to drop Pos.
     */
    private List<WeightedRandomMinecart> entities;
    private GuiNamedTextField weight, delay, minSpawnDelay, maxSpawnDelay, spawnCount, maxNearbyEntities, playerRange, spawnRange;
    private GuiButton posDataButton;
    /**
     * Mirrors the negated removePos of the selected entry and drives the Include Position button
     * label.
     */
    private boolean posData;
    /**
     * Left and top offsets of a 320x240 panel centred on the screen; for example a width of 480
     * gives addX = 240 - 160 = 80.
     */
    private int addY, addX;

    public GuiEditSpawner(GuiScreen parent, TileEntity spawner) {
        // The cast means any tile entity other than TileEntityMobSpawner throws ClassCastException
        // here.
        this(parent, ((TileEntityMobSpawner) spawner).func_145881_a());
    }

    public GuiEditSpawner(GuiScreen parent, MobSpawnerBaseLogic spawner) {
        this.parent = parent;
        this.spawner = spawner;
        // Overrides the base class position of the Favorites button, measured from the panel's
        // top-left corner.
        this.favoritesX = 135;
        this.favoritesY = 194;
    }

    @Override
    public void func_73866_w_() {
        // Both lists are cleared before super runs so a second init does not stack duplicate
        // buttons and fields; super adds the Favorites button back in debug mode.
        this.field_146292_n.clear();
        this.textFields.clear();
        super.func_73866_w_();
        this.addX = this.field_146294_l/2 - 320/2;
        this.addY = this.field_146295_m/2 - 240/2;
        field_146292_n.add(new GuiButton(0, this.field_146294_l/2 - 52, this.field_146295_m - addY - 22, 50, 20, "Save"));
        field_146292_n.add(new GuiButton(1, this.field_146294_l/2 + 2, this.field_146295_m - addY - 22, 50, 20, "Cancel"));
        // The entries survive a re-init, so edits are not lost when the screen is initialised
        // again.
        if (this.entities == null) {
            this.entities = new ArrayList<WeightedRandomMinecart>();
        }
        // An empty list gets one Pig entry with weight 20, built in the client world; its
        // Properties already hold Pos from this placement, so the marking loop below sets
        // removePos false and keeps that position.
        if (this.entities.size() == 0 && this.spawner != null) {
            Entity pig = EntityList.func_75620_a("Pig", this.field_146297_k.field_71441_e);
            pig.func_70107_b(this.spawner.func_98275_b() + 0.5D, this.spawner.func_98274_c(), this.spawner.func_98266_d() + 0.5D);
            NBTTagCompound temp = new NBTTagCompound();
            temp.func_74782_a("Properties", new NBTTagCompound());
            pig.func_70109_d(temp.func_74775_l("Properties"));
            temp.func_74778_a("Type", pig.func_70005_c_());
            temp.func_74768_a("Weight", 20);
            this.entities.add(spawner.new WeightedRandomMinecart(temp));
        }
        // Rows show each entry's weight, or an empty string when the lookup fails.
        this.entityBox = new GuiScrollBox(addX + 5, this.field_146295_m - addY - 155, 100, 150, this.entities.size(), 75, 30) {
            @Override
            protected String getElementText(int n) {
                try {
                    return "" + entities.get(n).func_98220_a().func_74762_e("Weight");
                } catch (Exception e) {
                }
                return "";
            }

            @Override
            protected void elementClicked(int n) {
                selected = n;
                // Refreshes the weight field, the spawner data and the position label for the
                // newly selected row.
                GuiEditSpawner.this.updateStuff();
            }

            @Override
            protected boolean isSelected(int n) {
                return selected == n;
            }
        };
        // Every init resets the selection to the first entry.
        entityBox.selected = 0;
        this.delay = new GuiNamedTextField(this.field_146289_q, addX + 230, addY + 70, 75, 10, "Current Spawn Delay");
        this.minSpawnDelay = new GuiNamedTextField(this.field_146289_q, addX + 230, addY + 95, 75, 10, "Min Spawn Delay");
        this.maxSpawnDelay = new GuiNamedTextField(this.field_146289_q, addX + 230, addY + 120, 75, 10, "Max Spawn Delay");
        this.spawnCount = new GuiNamedTextField(this.field_146289_q, addX + 230, addY + 145, 75, 10, "Spawn Count");
        this.maxNearbyEntities = new GuiNamedTextField(this.field_146289_q, addX + 230, addY + 170, 75, 10, "Max Nearby Entities");
        this.playerRange = new GuiNamedTextField(this.field_146289_q, addX + 230, addY + 195, 75, 10, "Max Player Distance");
        this.spawnRange = new GuiNamedTextField(this.field_146289_q, addX + 230, addY + 220, 75, 10, "Spawn Range");
        // Without a spawner the fields get fixed default values instead of spawner data.
        if (this.spawner == null) {
            this.delay.func_146180_a("500");
            this.minSpawnDelay.func_146180_a("200");
            this.maxSpawnDelay.func_146180_a("800");
            this.spawnCount.func_146180_a("4");
            this.maxNearbyEntities.func_146180_a("6");
            this.playerRange.func_146180_a("16");
            this.spawnRange.func_146180_a("4");
        } else {
            NBTTagCompound tags = new NBTTagCompound();
            // The spawner writes its current state into tags, and each field shows the stored
            // short value.
            this.spawner.func_98280_b(tags);
            this.delay.func_146180_a("" + tags.func_74765_d("Delay"));
            this.minSpawnDelay.func_146180_a("" + tags.func_74765_d("MinSpawnDelay"));
            this.maxSpawnDelay.func_146180_a("" + tags.func_74765_d("MaxSpawnDelay"));
            this.spawnCount.func_146180_a("" + tags.func_74765_d("SpawnCount"));
            this.maxNearbyEntities.func_146180_a("" + tags.func_74765_d("MaxNearbyEntities"));
            this.playerRange.func_146180_a("" + tags.func_74765_d("RequiredPlayerRange"));
            this.spawnRange.func_146180_a("" + tags.func_74765_d("SpawnRange"));
        }
        this.textFields.add(this.delay);
        this.textFields.add(this.minSpawnDelay);
        this.textFields.add(this.maxSpawnDelay);
        this.textFields.add(this.spawnCount);
        this.textFields.add(this.maxNearbyEntities);
        this.textFields.add(this.playerRange);
        this.textFields.add(this.spawnRange);
        field_146292_n.add(new GuiButton(2, addX + 2, this.field_146295_m - addY - 180, 55, 20, "Add Entity"));
        field_146292_n.add(new GuiButton(3, addX + 59, this.field_146295_m - addY - 180, 55, 20, "Remove"));
        field_146292_n.add(new GuiButton(4, addX + 2, this.field_146295_m - addY - 205, 30, 20, "Edit"));
        this.weight = new GuiNamedTextField(this.field_146289_q, addX + 34, this.field_146295_m - addY - 195, 70, 10, "Weight");
        this.textFields.add(this.weight);

        // Only entries without a marker are touched: one with no Pos gets the spawner's block
        // coordinates and removePos true, so that added Pos is stripped again on write; one that
        // already has Pos gets removePos false and keeps it.
        for (int i = 0; i < this.entities.size(); i++) {
            if (!this.entities.get(i).field_98222_b.func_74764_b("removePos")) {
                if (!this.entities.get(i).field_98222_b.func_74764_b("Pos")) {
                    this.entities.get(i).field_98222_b.func_74757_a("removePos", true);
                    NBTTagList pos = new NBTTagList();
                    pos.func_74742_a(new NBTTagDouble(this.spawner.func_98275_b()));
                    pos.func_74742_a(new NBTTagDouble(this.spawner.func_98274_c()));
                    pos.func_74742_a(new NBTTagDouble(this.spawner.func_98266_d()));
                    this.entities.get(i).field_98222_b.func_74782_a("Pos", pos);
                } else {
                    this.entities.get(i).field_98222_b.func_74757_a("removePos", false);
                }
            }
        }

        // The label starts at "no"; the updateStuff call below sets the real state through
        // updatePosData.
        posDataButton = new GuiButton(5, addX + 2, this.field_146295_m - addY - 230, 110, 20, "Include Position: no");
        this.field_146292_n.add(posDataButton);

        try {
            this.weight.func_146180_a("" + this.entities.get(entityBox.selected).func_98220_a().func_74762_e("Weight"));
        } catch (Exception e) {
        }
        updateStuff();
    }

    /**
     * Replaces the entries from tags, preferring a non-empty SpawnPotentials list of compounds
     * (type 10) and otherwise a single SpawnData entry; with neither, the list stays empty.
     */
    public void updateTileEntity(NBTTagCompound tags) {
        this.entities = new ArrayList<WeightedRandomMinecart>();
        if (tags.func_74764_b("SpawnPotentials") && tags.func_150295_c("SpawnPotentials", 10).func_74745_c() != 0) {
            NBTTagList potentials = tags.func_150295_c("SpawnPotentials", 10);
            for (int i = 0; i < potentials.func_74745_c(); i++) {
                this.entities.add(spawner.new WeightedRandomMinecart(tags.func_150295_c("SpawnPotentials", 10).func_150305_b(i)));
            }
        } else if (tags.func_74764_b("SpawnData")) {
            this.entities.add(spawner.new WeightedRandomMinecart(tags.func_74775_l("SpawnData")));
        }
        // Keeps the scroll box row count equal to the new entry count.
        this.entityBox.numElements = this.entities.size();

        for (int i = 0; i < this.entities.size(); i++) {
            if (!this.entities.get(i).field_98222_b.func_74764_b("removePos")) {
                if (!this.entities.get(i).field_98222_b.func_74764_b("Pos")) {
                    this.entities.get(i).field_98222_b.func_74757_a("removePos", true);
                    NBTTagList pos = new NBTTagList();
                    pos.func_74742_a(new NBTTagDouble(this.spawner.func_98275_b()));
                    pos.func_74742_a(new NBTTagDouble(this.spawner.func_98274_c()));
                    pos.func_74742_a(new NBTTagDouble(this.spawner.func_98266_d()));
                    this.entities.get(i).field_98222_b.func_74782_a("Pos", pos);
                } else {
                    this.entities.get(i).field_98222_b.func_74757_a("removePos", false);
                }
            }
        }

        try {
            this.weight.func_146180_a("" + this.entities.get(entityBox.selected).func_98220_a().func_74762_e("Weight"));
        } catch (Exception e) {
        }
        this.delay.func_146180_a("" + tags.func_74765_d("Delay"));
        this.minSpawnDelay.func_146180_a("" + tags.func_74765_d("MinSpawnDelay"));
        this.maxSpawnDelay.func_146180_a("" + tags.func_74765_d("MaxSpawnDelay"));
        this.spawnCount.func_146180_a("" + tags.func_74765_d("SpawnCount"));
        this.maxNearbyEntities.func_146180_a("" + tags.func_74765_d("MaxNearbyEntities"));
        this.playerRange.func_146180_a("" + tags.func_74765_d("RequiredPlayerRange"));
        this.spawnRange.func_146180_a("" + tags.func_74765_d("SpawnRange"));
        updateStuff();
    }

    /**
     * Empty because updateStuff already writes each change into the spawner, so Save only has to
     * leave the screen.
     */
    @Override
    public void save() {
    }

    @Override
    public void func_146284_a(GuiButton button) {
        super.func_146284_a(button);
        if (button.field_146127_k == 0) {
            // Save does nothing while any error flag is set.
            if (this.formatError == 0) {
                save();
                exitGui();
            }
        } else if (button.field_146127_k == 1) {
            // Cancel only returns to the parent; changes already loaded into the spawner stay.
            exitGui();
        } else if (button.field_146127_k == 2) {
            // Add opens the picker with no entity and appends the chosen entity with weight 20.
            Minecraft.func_71410_x().func_147108_a(new GuiPickEntity(this, null) {
                @Override
                protected void save() {
                    if (entity != null) {
                        NBTTagCompound temp = new NBTTagCompound();
                        temp.func_74782_a("Properties", new NBTTagCompound());
                        entity.func_70109_d(temp.func_74775_l("Properties"));
                        temp.func_74778_a("Type", EntityList.func_75621_b(entity));
                        temp.func_74768_a("Weight", 20);
                        entities.add(spawner.new WeightedRandomMinecart(temp));
                        // The box count is raised to match, and the marker is set true so the Pos
                        // written from the picked entity is stripped before reaching the spawner.
                        entityBox.add();
                        entities.get(entities.size() - 1).field_98222_b.func_74757_a("removePos", true);
                    }
                }
            });
        } else if (button.field_146127_k == 3) {
            // The entry and the box row are removed together so indices stay aligned.
            entities.remove(entityBox.selected);
            entityBox.remove();
        } else if (button.field_146127_k == 4) {
            // Works on the entry's own properties tag: it sets id from the entry's type and, if
            // Pos is missing or empty, adds the block centre (+0.5 on x and z) so an entity can be
            // built from it.
            NBTTagCompound temp = entities.get(entityBox.selected).field_98222_b;
            temp.func_74778_a("id", entities.get(entityBox.selected).field_98223_c);
            if (!temp.func_74764_b("Pos") || temp.func_150295_c("Pos", 6).func_74745_c() == 0) {
                NBTTagList pos = new NBTTagList();
                pos.func_74742_a(new NBTTagDouble(spawner.func_98275_b() + 0.5));
                pos.func_74742_a(new NBTTagDouble(spawner.func_98274_c()));
                pos.func_74742_a(new NBTTagDouble(spawner.func_98266_d() + 0.5));
                temp.func_74782_a("Pos", pos);
            }
            Entity entity = GuiPickEntity.createEntityFromNBT(temp);
            Minecraft.func_71410_x().func_147108_a(new GuiPickEntity(this, entity) {
                public void save() {
                    if (entity != null) {
                        NBTTagCompound temp = new NBTTagCompound();
                        temp.func_74782_a("Properties", new NBTTagCompound());
                        entity.func_70109_d(temp.func_74775_l("Properties"));
                        // The entry keeps its weight and its removePos marker.
                        temp.func_74775_l("Properties").func_74757_a("removePos", entities.get(entityBox.selected).field_98222_b.func_74767_n("removePos"));
                        temp.func_74778_a("Type", EntityList.func_75621_b(entity));
                        // The new entry keeps the old weight, read before the entry is replaced.
                        temp.func_74768_a("Weight", entities.get(entityBox.selected).func_98220_a().func_74762_e("Weight"));
                        entities.set(entityBox.selected, spawner.new WeightedRandomMinecart(temp));
                    }
                }
            });
        } else if (button.field_146127_k == 5) {
            // Writing the current posData into removePos flips it: with removePos true, posData is
            // false, so false is written, posData becomes true and the label reads yes.
            if (entities.size() > 0) {
                entities.get(entityBox.selected).field_98222_b.func_74757_a("removePos", posData);
                updatePosData();
            }
        }
    }

    private void updatePosData() {
        posData = !entities.get(entityBox.selected).field_98222_b.func_74767_n("removePos");
        posDataButton.field_146126_j = "Include Position:" + (posData ? " yes" : " no");
    }

    /**
     * Parses the weight text into the selected entry by rebuilding that entry; a parse failure
     * sets formatError 2, and only a later successful parse clears it.
     */
    private void updateWeight() {
        try {
            NBTTagCompound temp = this.entities.get(entityBox.selected).func_98220_a();
            temp.func_74768_a("Weight", Integer.parseInt(this.weight.func_146179_b()));
            this.entities.set(entityBox.selected, spawner.new WeightedRandomMinecart(temp));
            if (formatError == 2) {
                formatError = 0;
            }
        } catch (Exception e) {
            if (formatError == 0) {
                e.printStackTrace();
            }
            formatError = 2;
        }
    }

    /**
     * Builds the complete spawner tag set and loads it; it throws when the list is empty (get(0)),
     * when a number does not parse, or when min is not below max.
     */
    private void updateSpawner() throws Exception {
        List<WeightedRandomMinecart> tempEntities = new ArrayList<WeightedRandomMinecart>();
        for (int i = 0; i < this.entities.size(); i++) {
            tempEntities.add(spawner.new WeightedRandomMinecart((NBTTagCompound) this.entities.get(i).func_98220_a().func_74737_b()));
        }
        for (int i = 0; i < tempEntities.size(); i++) {
            // Entries marked removePos lose Pos, and the marker itself is always removed so it
            // never reaches the spawner.
            if (tempEntities.get(i).field_98222_b.func_74767_n("removePos")) {
                tempEntities.get(i).field_98222_b.func_82580_o("Pos");
            }
            tempEntities.get(i).field_98222_b.func_82580_o("removePos");
        }
        NBTTagCompound tags = new NBTTagCompound();
        // The first entry supplies EntityId and SpawnData, and all entries go into
        // SpawnPotentials.
        tags.func_74778_a("EntityId", tempEntities.get(0).field_98223_c);
        tags.func_74777_a("Delay", (short)100);
        tags.func_74782_a("SpawnData", tempEntities.get(0).field_98222_b);
        NBTTagList list = new NBTTagList();
        for (WeightedRandomMinecart item : tempEntities) {
            list.func_74742_a(item.func_98220_a());
        }
        tags.func_74782_a("SpawnPotentials", list);
        // Equal values also fail; for example min 200 with max 200 throws.
        if (Short.parseShort(this.minSpawnDelay.func_146179_b()) >= Short.parseShort(this.maxSpawnDelay.func_146179_b())) {
            throw new Exception("Min must be less than max.");
        }
        // Short.parseShort accepts only -32768 to 32767, so an out-of-range or non-numeric field
        // throws and updateStuff sets formatError 1.
        tags.func_74777_a("Delay", Short.parseShort(this.delay.func_146179_b()));
        tags.func_74777_a("MinSpawnDelay", Short.parseShort(this.minSpawnDelay.func_146179_b()));
        tags.func_74777_a("MaxSpawnDelay", Short.parseShort(this.maxSpawnDelay.func_146179_b()));
        tags.func_74777_a("SpawnCount", Short.parseShort(this.spawnCount.func_146179_b()));
        tags.func_74777_a("MaxNearbyEntities", Short.parseShort(this.maxNearbyEntities.func_146179_b()));
        tags.func_74777_a("RequiredPlayerRange", Short.parseShort(this.playerRange.func_146179_b()));
        tags.func_74777_a("SpawnRange", Short.parseShort(this.spawnRange.func_146179_b()));
        this.spawner.func_98270_a(tags);
    }

    /**
     * Resyncs the weight field, pushes all data to the spawner, refreshes the position label, then
     * enables Remove and Edit only when entries exist.
     */
    final void updateStuff() {
        try {
            // If the weight text is not a number, parseInt throws here, updateSpawner is skipped
            // and formatError becomes 1.
            if (this.entities.get(entityBox.selected).func_98220_a().func_74762_e("Weight") != Integer.parseInt(this.weight.func_146179_b())) {
                this.weight.func_146180_a("" + this.entities.get(entityBox.selected).func_98220_a().func_74762_e("Weight"));
            }
            updateSpawner();
            updatePosData();
            if (formatError == 1) {
                formatError = 0;
            }
        } catch (Exception e) {
            if (formatError == 0) {
                // The stack trace is printed only when moving from the no-error state, not on
                // every failed keystroke.
                e.printStackTrace();
            }
            formatError = 1;
        }
        if (this.entities.isEmpty()) {
            this.getButtonFromId(3).field_146124_l = false;
            this.getButtonFromId(4).field_146124_l = false;
        } else {
            this.getButtonFromId(3).field_146124_l = true;
            this.getButtonFromId(4).field_146124_l = true;
        }
    }

    @Override
    public void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        // A click on a row runs elementClicked, which changes the selection before the update
        // below.
        entityBox.mouseClick(x, y);
        updateStuff();
    }

    @Override
    public void func_73869_a(char key, int keyCode) {
        super.func_73869_a(key, keyCode);
        // updateWeight must run first; otherwise updateStuff would see a mismatch and overwrite
        // the typed weight with the stored one.
        updateWeight();
        updateStuff();
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        this.func_146276_q_();
        if (BaseMod.debugMode) {
            func_73734_a(addX, addY, this.field_146294_l - addX, this.field_146295_m - addY, 0x8877ff44);
        }
        super.func_73863_a(x, y, partialTicks);
        entityBox.draw(x, y);
        entityBox.update(x, y);
        // Either error kind shows the same message.
        if (this.formatError >= 1) {
            func_73731_b(this.field_146289_q, "One of the numbers is formatted wrong.", addX + 75, addY + 5, 0xff0000);
        }
    }

    protected void exitGui() {
        Minecraft.func_71410_x().func_147108_a(this.parent);
    }

    public boolean func_73868_f() {
        return true;
    }

    @Override
    public TileEntity getTileEntity() {
        NBTTagCompound tags = new NBTTagCompound();
        tags.func_74768_a("x", spawner.func_98275_b());
        tags.func_74768_a("y", spawner.func_98274_c());
        tags.func_74768_a("z", spawner.func_98266_d());
        tags.func_74778_a("id", "MobSpawner");
        spawner.func_98280_b(tags);
        return TileEntity.func_145827_c(tags);
    }

    @Override
    public int getBlockID() {
        return 52;
    }
}
