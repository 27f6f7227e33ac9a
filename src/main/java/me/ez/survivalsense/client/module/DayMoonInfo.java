/*
 * Keeps the current moon phase and world day number up to date each tick. While the peek key is
 * held and the feature is enabled, render draws them in a panel at the bottom-left corner. tick
 * runs regardless of the config switch, so render always has current values to show.
 */
package me.ez.survivalsense.client.module;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.client.HudRender;
import me.ez.survivalsense.client.Keybinds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.level.MoonPhase;

/** Hold-to-show world-day and moon-phase details. */
public final class DayMoonInfo {
    /**
     * Indexed by the phase index stored in moonPhase, the same index used to pick the phase name,
     * so that index must be valid for both lookups.
     */
    private static final int[] MOON_SHADES = { 0xFFFFF2B0, 0xFFE8DFA0, 0xFFC9C48C,
            0xFF9E9A76, 0xFF5A5A62, 0xFF9E9A76, 0xFFC9C48C, 0xFFE8DFA0 };

    private static int moonPhase = 0;
    private static long day = 0;

    private DayMoonInfo() {}

    public static void tick(Minecraft mc) {
        if (mc.level == null || mc.player == null) return;
        MoonPhase phase = mc.level.environmentAttributes()
                .getValue(EnvironmentAttributes.MOON_PHASE, mc.player.blockPosition());
        moonPhase = phase.index();
        // 24000 ticks per day, counted from 0. For example, day time 50000 gives day 2.
        day = mc.level.getDayTime() / 24000L;
    }

    public static void render(GuiGraphicsExtractor g, Minecraft mc) {
        if (!Config.DAY_MOON.get() || mc.player == null) return;
        if (!Keybinds.PEEK_INFO.isDown()) return;

        // Underscores in the serialized name become spaces for display.
        String name = MoonPhase.values()[moonPhase].getSerializedName().replace('_', ' ');
        String line1 = "Day " + day;
        String line2 = "Moon: " + name;
        int w = Math.max(160, Math.max(mc.font.width(line1), mc.font.width(line2)) + 42);
        int h = 48;
        int x = 10;
        // The panel sits 10 pixels from the left and bottom edges.
        int y = g.guiHeight() - h - 10;

        HudRender.accentPanel(g, x, y, w, h, HudRender.PANEL_BG, HudRender.PANEL_BORDER,
                HudRender.INFO);
        HudRender.diamond(g, x + 17, y + 24, 6, MOON_SHADES[moonPhase]);
        g.text(mc.font, "WORLD ALMANAC", x + 32, y + 7, HudRender.MUTED, false);
        g.text(mc.font, line1, x + 32, y + 20, HudRender.TEXT, true);
        g.text(mc.font, line2, x + 32, y + 34, HudRender.MUTED, false);
    }
}
