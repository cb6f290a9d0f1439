package net.minecraft.init;

import net.minecraft.block.Block;

/** Stand-in for Minecraft 1.7.10's Blocks: the signs. */
public class Blocks {
    public static final Block field_150472_an = Block.func_149729_e(63);
    public static final Block field_150444_as = Block.func_149729_e(68);
}
