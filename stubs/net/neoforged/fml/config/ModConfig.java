// Stand-in for NeoForge's mod config: the config types.
package net.neoforged.fml.config;

public final class ModConfig {
    private ModConfig() {}

    public enum Type { CLIENT }
}
