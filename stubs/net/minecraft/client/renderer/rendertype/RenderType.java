// Stand-in for Minecraft's render type (the game can't be had here): a name only.
package net.minecraft.client.renderer.rendertype;

public record RenderType(String name) {}
