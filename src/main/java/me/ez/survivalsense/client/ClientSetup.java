/*
 * Registers the client-only pieces at startup: the single HUD layer, stacked above the vanilla
 * crosshair, and the mod's key mappings. Both handlers read static fields of HudLayer and
 * Keybinds, and ClientTickHandler later polls the mappings registered here.
 */
package me.ez.survivalsense.client;

import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

@EventBusSubscriber(modid = "survivalsense", value = Dist.CLIENT)
public final class ClientSetup
{
    private ClientSetup()
    {
    }

    /**
     * Layer id in the "survivalsense" namespace with path "hud".
     */
    public static final Identifier HUD_LAYER_ID = Identifier.fromNamespaceAndPath("survivalsense", "hud");

    @SubscribeEvent
    public static void registerGuiLayers(RegisterGuiLayersEvent event)
    {
        // One layer above the crosshair; all modes are drawn from inside HudLayer.
        event.registerAbove(VanillaGuiLayers.CROSSHAIR, HUD_LAYER_ID, new HudLayer());
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event)
    {
        // The category goes in first because each mapping below refers to it.
        event.registerCategory(Keybinds.CATEGORY);
        event.register(Keybinds.TOGGLE);
        event.register(Keybinds.OPEN_CONFIG);
        event.register(Keybinds.PEEK_INFO);
    }
}
