// Stand-in for Minecraft's ray context: the ray's two ends.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps only the two ends; the block mode, fluid mode and entity are ignored.
 */
public class ClipContext {
    public enum Block { COLLIDER }
    public enum Fluid { ANY }

    private final Vec3 from;
    private final Vec3 to;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
    }

    public Vec3 getFrom() { return from; }
    public Vec3 getTo() { return to; }
}
