package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagList;

/** Stand-in for Minecraft 1.7.10's Entity: a named kind with a position and a yaw. */
public class Entity {
    /** The kind, set by EntityList. */
    String name;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z;

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    /**
     * Writes only Pos, while the game's entity also saves its motion, rotation and other state.
     */
    public void func_70109_d(NBTTagCompound tags) {
        NBTTagList pos = new NBTTagList();
        pos.func_74742_a(new NBTTagDouble(field_70165_t));
        pos.func_74742_a(new NBTTagDouble(field_70163_u));
        pos.func_74742_a(new NBTTagDouble(field_70161_v));
        tags.func_74782_a("Pos", pos);
    }

    /**
     * Reads only Pos back.
     */
    public void func_70020_e(NBTTagCompound tags) {
        NBTTagList pos = tags.func_150295_c("Pos", 6);
        if (pos.func_74745_c() == 3) {
            func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        }
    }

    public String func_70005_c_() {
        return name;
    }
}
