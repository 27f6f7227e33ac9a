// Stand-in for Minecraft's block: a name, its fluid and one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * Each block has a single state here, while a Minecraft block can have many states, one of them
 * the default.
 */
public class Block {
    private final String name;
    private final FluidState fluidState;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name, FluidState fluidState) {
        this.name = name;
        this.fluidState = fluidState;
    }

    public BlockState defaultBlockState() { return defaultState; }

    public FluidState fluidState() { return fluidState; }

    @Override
    public String toString() { return name; }
}
