// Stand-in for Minecraft's voxel shape; the only shape drawn is the full block.
package net.minecraft.world.phys.shapes;

public class VoxelShape {}
