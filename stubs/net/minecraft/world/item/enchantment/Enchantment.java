// Stand-in for Minecraft's enchantment (the game can't be had here); enchantments are told apart by their keys.
package net.minecraft.world.item.enchantment;

public class Enchantment {}
