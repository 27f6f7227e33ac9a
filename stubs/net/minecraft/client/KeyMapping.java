// Stand-in for Minecraft's key mapping: queued clicks and the held state, set by the host.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    private final String name;
    private final int key;
    private final Category category;
    int clickCount;
    boolean down;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    /** The translation key of the mapping's name. */
    public String getName() { return name; }
    public int getKey() { return key; }
    public Category getCategory() { return category; }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public boolean isDown() { return down; }

    public record Category(Identifier id) {
        /** The game names a category's label key.category.namespace.path. */
        public String translationKey() { return "key.category." + id.namespace() + "." + id.path(); }
    }
}
