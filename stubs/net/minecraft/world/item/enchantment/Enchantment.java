// Stand-in for Minecraft's enchantment; enchantments are told apart by their keys.
package net.minecraft.world.item.enchantment;

public class Enchantment {}
