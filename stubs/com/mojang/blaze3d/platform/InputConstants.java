// Stand-in for Minecraft's input constants: the key codes that the mod names.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final int KEY_H = 72;
    public static final int KEY_M = 77;
    public static final int KEY_O = 79;

    private InputConstants() {}

    public enum Type { KEYSYM }
}
