// Stand-in for Minecraft's resource key (the game can't be had here).
package net.minecraft.resources;

public record ResourceKey<T>(Identifier identifier) {}
