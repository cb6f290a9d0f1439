package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for Minecraft 1.7.10's command block tile entity: its command, success count and name. */
public class TileEntityCommandBlock extends TileEntity {
    /**
     * The command is held on the tile entity itself, while the game keeps it in separate command
     * block logic.
     */
    private String command = "";
    private int successCount;
    private String customName;

    @Override
    public void func_145839_a(NBTTagCompound tags) {
        super.func_145839_a(tags);
        command = tags.func_74779_i("Command");
        successCount = tags.func_74762_e("SuccessCount");
        customName = tags.func_74764_b("CustomName") ? tags.func_74779_i("CustomName") : null;
    }

    @Override
    public void func_145841_b(NBTTagCompound tags) {
        super.func_145841_b(tags);
        tags.func_74778_a("Command", command);
        tags.func_74768_a("SuccessCount", successCount);
        if (customName != null) {
            tags.func_74778_a("CustomName", customName);
        }
    }
}
