// Stand-in for Minecraft's item stack: its enchantments and their levels.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Holds only enchantment levels, with no item or count; unset enchantments read 0.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack();

    private final Map<ResourceKey<Enchantment>, Integer> enchantments = new HashMap<>();

    public ItemStack enchant(ResourceKey<Enchantment> enchantment, int level) {
        enchantments.put(enchantment, level);
        return this;
    }

    public int getEnchantmentLevel(ResourceKey<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment, 0); }
}
