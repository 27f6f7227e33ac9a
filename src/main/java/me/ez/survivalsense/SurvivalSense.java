package me.ez.survivalsense;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

/**
 * The mod's entry class, constructed by NeoForge on the client. It registers the client config;
 * the event subscribers register themselves through @EventBusSubscriber.
 */
@Mod(value = "survivalsense", dist = Dist.CLIENT)
public class SurvivalSense {
    public SurvivalSense(ModContainer container) {
        container.registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
    }
}
