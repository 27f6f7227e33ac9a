// Stand-in for Minecraft's hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Carries only a name and position.
 */
public class Monster extends Entity implements Enemy {
    public Monster(String name, Vec3 position) { super(name, position); }
}
