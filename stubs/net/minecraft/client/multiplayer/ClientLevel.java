// Stand-in for Minecraft's client level: blocks by position, entities, a biome for
// each position, the game and day time and a min Y. clip walks a ray through the blocks, each non-air block a full cube.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Unset positions read as air. clip treats every non-air block as a full cube, ignores the
 * context's block and fluid modes, and never tests the block holding the ray's start, so a ray
 * starting inside stone hits the next solid cell. Chunks count as loaded only in 16-wide columns
 * where a block was placed, and registryAccess holds just the enchantment registry with protection
 * and feather falling.
 */
public class ClientLevel {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess().with(Registries.ENCHANTMENT,
            new Registry<>(List.of(Enchantments.PROTECTION, Enchantments.FEATHER_FALLING)));
    private final int minY;
    private final Function<BlockPos, Holder<Biome>> biomes;
    private long gameTime;
    private long dayTime;

    public ClientLevel(int minY, Function<BlockPos, Holder<Biome>> biomes) {
        this.minY = minY;
        this.biomes = biomes;
    }

    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }

    /** A chunk is loaded where the host has placed a block. */
    public boolean hasChunkAt(BlockPos pos) {
        return blocks.keySet().stream().anyMatch(p -> p.getX() >> 4 == pos.getX() >> 4 && p.getZ() >> 4 == pos.getZ() >> 4);
    }

    public int getMinY() { return minY; }
    public Holder<Biome> getBiome(BlockPos pos) { return biomes.apply(pos); }
    public long getGameTime() { return gameTime; }
    public void setGameTime(long gameTime) { this.gameTime = gameTime; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    public List<Entity> entitiesForRendering() { return entities; }
    public void addEntity(Entity entity) { entities.add(entity); }
    public RegistryAccess registryAccess() { return registryAccess; }
    public EnvironmentAttributes environmentAttributes() { return new EnvironmentAttributes(this); }

    /** The first non-air block that the ray enters, with the face it entered and the point, or a miss. */
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 ray = context.getTo().subtract(from);
        double[] start = {from.x, from.y, from.z};
        double[] delta = {ray.x, ray.y, ray.z};
        int[] cell = new int[3];
        double[] next = new double[3];
        for (int axis = 0; axis < 3; axis++) {
            cell[axis] = (int) Math.floor(start[axis]);
            double boundary = delta[axis] > 0 ? cell[axis] + 1 : cell[axis];
            next[axis] = delta[axis] == 0 ? Double.POSITIVE_INFINITY : (boundary - start[axis]) / delta[axis];
        }
        while (true) {
            int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            double t = next[axis];
            if (t > 1) return BlockHitResult.miss(context.getTo());
            boolean positive = delta[axis] > 0;
            cell[axis] += positive ? 1 : -1;
            next[axis] += 1 / Math.abs(delta[axis]);
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (!getBlockState(pos).isAir()) {
                Direction face = axis == 0 ? (positive ? Direction.WEST : Direction.EAST)
                        : axis == 1 ? (positive ? Direction.DOWN : Direction.UP)
                        : (positive ? Direction.NORTH : Direction.SOUTH);
                return new BlockHitResult(from.add(ray.scale(t)), face, pos, false);
            }
        }
    }
}
