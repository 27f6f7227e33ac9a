// Stand-in for Minecraft's player abilities (the game can't be had here).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean flying;
}
