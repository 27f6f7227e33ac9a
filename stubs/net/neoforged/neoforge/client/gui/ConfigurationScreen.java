// Stand-in for NeoForge's config screen: a mod's configs, over the screen it came from.
package net.neoforged.neoforge.client.gui;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;

public class ConfigurationScreen extends Screen {
    public final ModContainer mod;
    public final Screen parent;

    public ConfigurationScreen(ModContainer mod, Screen parent) {
        this.mod = mod;
        this.parent = parent;
    }

    /** The labels the screen shows: the client config's sections and values, translated. */
    public List<String> labels() {
        return mod.getConfig(ModConfig.Type.CLIENT).getTranslations().stream().map(I18n::get).toList();
    }
}
