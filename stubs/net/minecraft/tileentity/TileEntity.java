package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for Minecraft 1.7.10's TileEntity: a position, written to and read from tags under an id. */
public class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> byId = new LinkedHashMap<String, Class<? extends TileEntity>>();

    static {
        byId.put("Control", TileEntityCommandBlock.class);
        byId.put("Sign", TileEntitySign.class);
        byId.put("MobSpawner", TileEntityMobSpawner.class);
    }

    public int field_145851_c, field_145848_d, field_145849_e;

    public void func_145839_a(NBTTagCompound tags) {
        field_145851_c = tags.func_74762_e("x");
        field_145848_d = tags.func_74762_e("y");
        field_145849_e = tags.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tags) {
        for (Map.Entry<String, Class<? extends TileEntity>> id : byId.entrySet()) {
            if (id.getValue() == getClass()) {
                tags.func_74778_a("id", id.getKey());
            }
        }
        tags.func_74768_a("x", field_145851_c);
        tags.func_74768_a("y", field_145848_d);
        tags.func_74768_a("z", field_145849_e);
    }

    /** A new tile entity of the kind that "id" names, loaded from the tags; null for another id. */
    public static TileEntity func_145827_c(NBTTagCompound tags) {
        Class<? extends TileEntity> type = byId.get(tags.func_74779_i("id"));
        if (type == null) {
            return null;
        }
        try {
            TileEntity tileEntity = type.newInstance();
            tileEntity.func_145839_a(tags);
            return tileEntity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
