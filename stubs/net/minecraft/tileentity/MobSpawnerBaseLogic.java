package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Stand-in for Minecraft 1.7.10's spawner logic: what it spawns and its numbers, kept as tags. */
public abstract class MobSpawnerBaseLogic {
    private static final String[] NUMBERS = {"Delay", "MinSpawnDelay", "MaxSpawnDelay", "SpawnCount", "MaxNearbyEntities", "RequiredPlayerRange", "SpawnRange"};

    private String entityId = "Pig";
    private final short[] numbers = {20, 200, 800, 4, 6, 16, 4};
    private NBTTagCompound spawnData;
    private NBTTagList spawnPotentials;

    public abstract int func_98275_b();

    public abstract int func_98274_c();

    public abstract int func_98266_d();

    /** Reads EntityId, the numbers that are present, SpawnData and SpawnPotentials. */
    public void func_98270_a(NBTTagCompound tags) {
        entityId = tags.func_74779_i("EntityId");
        for (int i = 0; i < NUMBERS.length; i++) {
            if (tags.func_74764_b(NUMBERS[i])) {
                // Delay is left unchanged when the tags lack it, while the game reads a missing
                // Delay as 0.
                numbers[i] = tags.func_74765_d(NUMBERS[i]);
            }
        }
        spawnData = tags.func_74764_b("SpawnData") ? (NBTTagCompound) tags.func_74775_l("SpawnData").func_74737_b() : null;
        // Keeps the list as raw tags, while the game turns each entry into a weighted entry and
        // writes the list back from those entries.
        spawnPotentials = tags.func_74764_b("SpawnPotentials") ? (NBTTagList) tags.func_150295_c("SpawnPotentials", 10).func_74737_b() : null;
    }

    public void func_98280_b(NBTTagCompound tags) {
        tags.func_74778_a("EntityId", entityId);
        for (int i = 0; i < NUMBERS.length; i++) {
            tags.func_74777_a(NUMBERS[i], numbers[i]);
        }
        if (spawnData != null) {
            tags.func_74782_a("SpawnData", spawnData.func_74737_b());
        }
        if (spawnPotentials != null) {
            tags.func_74782_a("SpawnPotentials", spawnPotentials.func_74737_b());
        }
    }

    /** One weighted entry of SpawnPotentials: the entity's Properties, its Type and its Weight. */
    public class WeightedRandomMinecart {
        public final NBTTagCompound field_98222_b;
        public final String field_98223_c;
        private final int weight;

        public WeightedRandomMinecart(NBTTagCompound tags) {
            field_98222_b = tags.func_74775_l("Properties");
            // Takes Type as it stands, without the game's special handling of minecart types.
            field_98223_c = tags.func_74779_i("Type");
            weight = tags.func_74762_e("Weight");
        }

        public NBTTagCompound func_98220_a() {
            NBTTagCompound tags = new NBTTagCompound();
            tags.func_74782_a("Properties", field_98222_b);
            tags.func_74778_a("Type", field_98223_c);
            tags.func_74768_a("Weight", weight);
            return tags;
        }
    }
}
