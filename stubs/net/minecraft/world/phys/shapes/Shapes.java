// Stand-in for Minecraft's shapes: the full block.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape();

    private Shapes() {}

    public static VoxelShape block() { return BLOCK; }
}
