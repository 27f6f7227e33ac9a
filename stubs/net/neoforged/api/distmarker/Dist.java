// Stand-in for NeoForge's distribution marker (NeoForge can't be had here).
package net.neoforged.api.distmarker;

public enum Dist { CLIENT }
