// Stand-in for Minecraft's fluid tags.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.FluidState;

/**
 * Only the water and lava tags exist.
 */
public final class FluidTags {
    public static final TagKey<FluidState> WATER = new TagKey<>(Identifier.parse("minecraft:water"));
    public static final TagKey<FluidState> LAVA = new TagKey<>(Identifier.parse("minecraft:lava"));

    private FluidTags() {}
}
