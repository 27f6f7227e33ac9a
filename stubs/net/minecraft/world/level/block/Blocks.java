// Stand-in for Minecraft's blocks: those the mod names, and a few to build worlds.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.FluidState;

/**
 * These blocks are plain objects here; Minecraft registers its blocks in the block registry.
 */
public final class Blocks {
    public static final Block AIR = new Block("air", FluidState.EMPTY);
    public static final Block STONE = new Block("stone", FluidState.EMPTY);
    public static final Block WATER = new Block("water", FluidState.WATER);
    public static final Block LAVA = new Block("lava", FluidState.LAVA);
    public static final Block SLIME_BLOCK = new Block("slime_block", FluidState.EMPTY);
    public static final Block HAY_BLOCK = new Block("hay_block", FluidState.EMPTY);
    public static final Block HONEY_BLOCK = new Block("honey_block", FluidState.EMPTY);
    public static final Block RED_BED = new BedBlock("red_bed");

    private Blocks() {}
}
