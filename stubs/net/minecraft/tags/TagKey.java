// Stand-in for Minecraft's tag key (the game can't be had here).
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public record TagKey<T>(Identifier location) {}
