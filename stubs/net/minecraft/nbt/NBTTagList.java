package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.7.10's NBTTagList: tags in order. */
public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) {
            copy.tags.add(tag.func_74737_b());
        }
        return copy;
    }

    /**
     * Takes a tag of any type, while the game's list refuses a tag whose type differs from the
     * list's element type.
     */
    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    public int func_74745_c() {
        return tags.size();
    }

    public NBTTagCompound func_150305_b(int i) {
        return tags.get(i) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(i) : new NBTTagCompound();
    }

    public double func_150309_d(int i) {
        return tags.get(i) instanceof NBTTagDouble ? (Double) ((NBTTagDouble) tags.get(i)).value : 0;
    }

    /** Whether every element is of this type. */
    boolean holds(int type) {
        for (NBTBase tag : tags) {
            if (tag.func_74732_a() != type) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
