// Stand-in for NeoForge's GUI layer registration event, on the real bus's Event.
// It starts with the vanilla crosshair layer, which draws nothing here.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.gui.GuiLayer;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

public class RegisterGuiLayersEvent extends Event {
    /** Layer ids, drawn first to last. */
    public final List<Identifier> order = new ArrayList<>(List.of(VanillaGuiLayers.CROSSHAIR));
    public final Map<Identifier, GuiLayer> layers = new HashMap<>(Map.of(VanillaGuiLayers.CROSSHAIR, (graphics, delta) -> {}));

    public void registerAbove(Identifier other, Identifier id, GuiLayer layer) {
        int below = order.indexOf(other);
        if (below < 0) throw new IllegalArgumentException("No GUI layer " + other);
        order.add(below + 1, id);
        layers.put(id, layer);
    }
}
