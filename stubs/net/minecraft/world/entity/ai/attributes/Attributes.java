// Stand-in for Minecraft's attributes: the ids of those the mod reads.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public final class Attributes {
    public static final Identifier SAFE_FALL_DISTANCE = Identifier.parse("minecraft:safe_fall_distance");
    public static final Identifier FALL_DAMAGE_MULTIPLIER = Identifier.parse("minecraft:fall_damage_multiplier");

    private Attributes() {}
}
