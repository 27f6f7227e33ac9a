// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    /**
     * Only AIR counts here; Minecraft also counts cave and void air.
     */
    public boolean isAir() { return block == Blocks.AIR; }
    public FluidState getFluidState() { return block.fluidState(); }
}
