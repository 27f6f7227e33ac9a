// Stand-in for Minecraft's enchantment keys.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Only protection and feather falling are defined.
 */
public final class Enchantments {
    public static final ResourceKey<Enchantment> PROTECTION = new ResourceKey<>(Identifier.parse("minecraft:protection"));
    public static final ResourceKey<Enchantment> FEATHER_FALLING = new ResourceKey<>(Identifier.parse("minecraft:feather_falling"));

    private Enchantments() {}
}
