package net.minecraft.nbt;

/** Stand-in for Minecraft 1.7.10's NBTTagDouble. */
public class NBTTagDouble extends NBTValue {
    public NBTTagDouble(double value) {
        super(6, value);
    }
}
