// Stand-in for NeoForge's mod list: the loaded mods by id.
package net.neoforged.fml;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    public static ModList get() { return INSTANCE; }

    /**
     * NeoForge's mod list has no such method; the mod loader fills it.
     */
    public void add(ModContainer container) { mods.put(container.getModId(), container); }

    public Collection<ModContainer> getMods() { return mods.values(); }

    public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
}
