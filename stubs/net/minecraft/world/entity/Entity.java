// Stand-in for Minecraft's entity: a name, a position and whether it lives.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

/**
 * kill only clears the alive flag, and getName gives the stored name as literal text.
 */
public class Entity {
    public double fallDistance;
    private final String name;
    private Vec3 position;
    private boolean alive = true;

    public Entity(String name, Vec3 position) {
        this.name = name;
        this.position = position;
    }

    public Component getName() { return Component.literal(name); }
    public Vec3 position() { return position; }
    public void setPos(Vec3 position) { this.position = position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return BlockPos.containing(position); }
    public float distanceTo(Entity other) { return (float) position.distanceTo(other.position); }
    public boolean isAlive() { return alive; }
    public void kill() { alive = false; }
}
