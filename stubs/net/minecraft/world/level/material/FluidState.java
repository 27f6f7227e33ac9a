// Stand-in for Minecraft's fluid state: none, water or lava, by their tags.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

/**
 * Only three states exist here; Minecraft also has flowing fluids and fluid levels.
 */
public class FluidState {
    public static final FluidState EMPTY = new FluidState("empty", Set.of());
    public static final FluidState WATER = new FluidState("water", Set.of(FluidTags.WATER));
    public static final FluidState LAVA = new FluidState("lava", Set.of(FluidTags.LAVA));

    private final Holder<FluidState> type;

    private FluidState(String id, Set<TagKey<FluidState>> tags) {
        type = new Holder<>(new ResourceKey<>(Identifier.parse(id)), tags);
    }

    public Holder<FluidState> typeHolder() { return type; }
}
