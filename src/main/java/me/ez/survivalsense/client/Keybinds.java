/*
 * Defines the mod's three key mappings, with default keys H, O and M, in one shared category.
 * ClientSetup registers them, and ClientTickHandler consumes TOGGLE and OPEN_CONFIG presses each
 * tick.
 */
package me.ez.survivalsense.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

public final class Keybinds
{
    private Keybinds()
    {
    }

    public static final KeyMapping.Category CATEGORY = new KeyMapping.Category(
            Identifier.fromNamespaceAndPath("survivalsense", "main"));

    /**
     * The first argument is the translation key shown in the controls menu; the player can rebind
     * the default key.
     */
    public static final KeyMapping TOGGLE = new KeyMapping(
            "key.survivalsense.toggle",
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_H,
            CATEGORY);

    public static final KeyMapping OPEN_CONFIG = new KeyMapping(
            "key.survivalsense.open_config",
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_O,
            CATEGORY);

    public static final KeyMapping PEEK_INFO = new KeyMapping(
            "key.survivalsense.peek_info",
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_M,
            CATEGORY);
}
