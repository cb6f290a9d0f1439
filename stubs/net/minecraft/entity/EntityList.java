package net.minecraft.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's EntityList: a handful of entity kinds by name. */
public class EntityList {
    private static final Set<String> names = new HashSet<String>(Arrays.asList("Pig", "Cow", "Sheep", "Zombie", "Skeleton", "Creeper", "Spider"));

    public static Entity func_75620_a(String name, World world) {
        if (!names.contains(name)) {
            return null;
        }
        Entity entity = new Entity();
        entity.name = name;
        return entity;
    }

    public static String func_75621_b(Entity entity) {
        return entity.name;
    }

    /** An entity of the kind "id" names, with the position the tags hold. */
    public static Entity func_75615_a(NBTTagCompound tags, World world) {
        Entity entity = func_75620_a(tags.func_74779_i("id"), world);
        if (entity != null) {
            entity.func_70020_e(tags);
        }
        return entity;
    }

    public static Set<String> func_151515_b() {
        return names;
    }
}
