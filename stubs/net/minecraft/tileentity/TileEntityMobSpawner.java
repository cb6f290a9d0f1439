/*
 * Holds spawner logic at its position but never ticks it, unlike the game, whose update runs it.
 */
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for Minecraft 1.7.10's mob spawner tile entity: its spawner logic at its position. */
public class TileEntityMobSpawner extends TileEntity {
    private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic() {
        @Override
        public int func_98275_b() {
            return field_145851_c;
        }

        @Override
        public int func_98274_c() {
            return field_145848_d;
        }

        @Override
        public int func_98266_d() {
            return field_145849_e;
        }
    };

    public MobSpawnerBaseLogic func_145881_a() {
        return logic;
    }

    @Override
    public void func_145839_a(NBTTagCompound tags) {
        super.func_145839_a(tags);
        logic.func_98270_a(tags);
    }

    @Override
    public void func_145841_b(NBTTagCompound tags) {
        super.func_145841_b(tags);
        logic.func_98280_b(tags);
    }
}
