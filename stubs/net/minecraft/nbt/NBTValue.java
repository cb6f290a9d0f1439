package net.minecraft.nbt;

/**
 * Stand-in for Minecraft 1.7.10's number and string tags: one unchangeable value, so a copy can be
 * the tag itself. Type ids: 1 byte, 2 short, 3 int, 6 double, 8 string.
 */
class NBTValue extends NBTBase {
    private final byte id;
    final Object value;

    NBTValue(int id, Object value) {
        this.id = (byte) id;
        this.value = value;
    }

    @Override
    public byte func_74732_a() {
        return id;
    }

    @Override
    public NBTBase func_74737_b() {
        return this;
    }

    @Override
    public String toString() {
        return id == 8 ? "\"" + value + "\"" : value + (id == 1 ? "b" : id == 2 ? "s" : id == 6 ? "d" : "");
    }
}
