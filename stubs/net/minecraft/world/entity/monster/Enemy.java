// Stand-in for Minecraft's marker of hostile mobs (the game can't be had here).
package net.minecraft.world.entity.monster;

public interface Enemy {}
