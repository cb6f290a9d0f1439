package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.7.10's NBTTagCompound: named tags, read back by type. */
public class NBTTagCompound extends NBTBase {
    /**
     * Keeps keys in the order they were added, while the game's compound keeps them in a HashMap
     * with no set order.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> tag : tags.entrySet()) {
            copy.tags.put(tag.getKey(), tag.getValue().func_74737_b());
        }
        return copy;
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTValue(8, value));
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTValue(3, value));
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, new NBTValue(2, value));
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, new NBTValue(1, (byte) (value ? 1 : 0)));
    }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag != null && tag.func_74732_a() == 8 ? (String) ((NBTValue) tag).value : "";
    }

    /** The number under the key, 0 when absent or not a number. */
    private Number number(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTValue && ((NBTValue) tag).value instanceof Number ? (Number) ((NBTValue) tag).value : 0;
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public boolean func_74767_n(String key) {
        return number(key).byteValue() != 0;
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagList && ((NBTTagList) tag).holds(type) ? (NBTTagList) tag : new NBTTagList();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    @Override
    public String toString() {
        // Prints in Java map form, key=value joined by comma and space, which is not the game's
        // tag text.
        return tags.toString();
    }
}
