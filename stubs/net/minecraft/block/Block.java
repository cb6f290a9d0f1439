package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.7.10's Block: the blocks this project uses, by id. */
public class Block {
    private static final Map<Integer, Block> byId = new HashMap<Integer, Block>();
    private final int id;

    static {
        // air, stone, mob_spawner, standing_sign, wall_sign, command_block
        for (int id : new int[] {0, 1, 52, 63, 68, 137}) {
            byId.put(id, new Block(id));
        }
    }

    private Block(int id) {
        this.id = id;
    }

    public static Block func_149729_e(int id) {
        return byId.get(id);
    }

    public static int func_149682_b(Block block) {
        return block.id;
    }
}
