// Stand-in for Minecraft's registry: the holders registered under their keys.
package net.minecraft.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;

/**
 * Each registered holder carries no tags.
 */
public class Registry<T> {
    private final Map<ResourceKey<T>, Holder<T>> holders = new HashMap<>();

    public Registry(List<ResourceKey<T>> keys) {
        keys.forEach(key -> holders.put(key, new Holder<>(key, Set.of())));
    }

    public Holder<T> getOrThrow(ResourceKey<T> key) {
        Holder<T> holder = holders.get(key);
        if (holder == null) throw new IllegalStateException("Missing key in registry: " + key);
        return holder;
    }
}
