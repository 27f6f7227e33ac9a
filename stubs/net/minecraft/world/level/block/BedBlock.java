// Stand-in for Minecraft's bed block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.FluidState;

public class BedBlock extends Block {
    public BedBlock(String name) { super(name, FluidState.EMPTY); }
}
