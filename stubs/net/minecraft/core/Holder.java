// Stand-in for Minecraft's registry holder: a key and the tags it belongs to.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public record Holder<T>(ResourceKey<T> key, Set<TagKey<T>> tags) {
    /** A holder with no tags, e.g. Holder.of("minecraft:plains"). */
    public static <T> Holder<T> of(String id) { return new Holder<>(new ResourceKey<>(Identifier.parse(id)), Set.of()); }

    public boolean is(TagKey<T> tag) { return tags.contains(tag); }

    public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
}
