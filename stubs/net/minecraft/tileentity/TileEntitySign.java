package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for Minecraft 1.7.10's sign tile entity: four lines of text. */
public class TileEntitySign extends TileEntity {
    private final String[] text = {"", "", "", ""};

    @Override
    public void func_145839_a(NBTTagCompound tags) {
        super.func_145839_a(tags);
        for (int i = 0; i < 4; i++) {
            // Keeps lines at any length; the game cuts each to 15.
            text[i] = tags.func_74779_i("Text" + (i + 1));
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound tags) {
        super.func_145841_b(tags);
        for (int i = 0; i < 4; i++) {
            tags.func_74778_a("Text" + (i + 1), text[i]);
        }
    }
}
