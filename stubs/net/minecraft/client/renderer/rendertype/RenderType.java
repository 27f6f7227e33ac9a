// Stand-in for Minecraft's render type: a name only.
package net.minecraft.client.renderer.rendertype;

public record RenderType(String name) {}
