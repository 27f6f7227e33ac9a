// Stand-in for Minecraft's equipment slots: the armour slots.
package net.minecraft.world.entity;

public enum EquipmentSlot { HEAD, CHEST, LEGS, FEET }
