// Stand-in for NeoForge's ids of the vanilla GUI layers.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.Identifier;

public final class VanillaGuiLayers {
    public static final Identifier CROSSHAIR = Identifier.parse("minecraft:crosshair");

    private VanillaGuiLayers() {}
}
