package me.ez.survivalsense.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Shared drawing primitives for the Survival Sense modules: notched panels with a
 * drop shadow, accent stripes, status pills, and a small pixel diamond icon. Colors are
 * ARGB.
 */
public final class HudRender
{
    private HudRender()
    {
    }

    // Core palette shared by every module.
    public static final int PANEL_BG = 0xD914202B;
    /**
     * Every color except PANEL_BG is fully opaque. PANEL_BG's 0xD9 (217) alpha sets the shadow and
     * highlight strength in panel().
     */
    public static final int PANEL_BORDER = 0xFF354B5C;
    public static final int TEXT = 0xFFEDEDF2;
    public static final int MUTED = 0xFF9A9AA8;
    public static final int GOOD = 0xFF5FE37A;
    public static final int WARN = 0xFFFFC24D;
    public static final int BAD = 0xFFFF5757;
    public static final int INFO = 0xFF66C2FF;
    public static final int ACCENT = 0xFF57E0C2;

    /** Draws a bordered panel with a drop shadow and an inner top highlight. */
    public static void panel(GuiGraphicsExtractor g, int x, int y, int w, int h, int bg, int border)
    {
        // Soft drop shadow (offset quads tinted from the main alpha).
        int alpha = bg >>> 24;
        // Shadow alpha is a third of the body alpha, e.g. 217 / 3 = 72. The strips are 2px wide
        // below and to the right, starting a few pixels in so the shadow corner looks soft.
        g.fill(x + 2, y + h, x + w, y + h + 2, withAlpha(0x000000, alpha / 3));
        g.fill(x + w, y + 3, x + w + 2, y + h, withAlpha(0x000000, alpha / 3));

        // Main body (notched corners for a softened look) + 1px border.
        g.fill(x + 1, y, x + w - 1, y + h, bg);
        // The two overlapping body fills leave the four corner pixels empty, which gives the
        // notched look. The border fills below skip the same corners.
        g.fill(x, y + 1, x + w, y + h - 1, bg);
        g.fill(x + 1, y, x + w - 1, y + 1, border);
        g.fill(x + 1, y + h - 1, x + w - 1, y + h, border);
        g.fill(x, y + 1, x + 1, y + h - 1, border);
        g.fill(x + w - 1, y + 1, x + w, y + h - 1, border);

        // Inner top highlight for depth.
        g.fill(x + 2, y + 1, x + w - 2, y + 2, withAlpha(0x8DADB9, alpha / 6));
    }

    /** A panel with a colored left accent stripe. */
    public static void accentPanel(GuiGraphicsExtractor g, int x, int y, int w, int h, int bg, int border, int accent)
    {
        panel(g, x, y, w, h, bg, border);
        // A 2px stripe inside the left border, drawn over the body.
        g.fill(x + 1, y + 1, x + 3, y + h - 1, accent);
    }

    /**
     * Draws a centred status pill (diamond + text) and returns its height, so info modules share
     * one look. The panel auto-sizes to the text.
     */
    public static int centredPill(GuiGraphicsExtractor g, Minecraft mc, int centreX, int y, String text,
                                  int accent, int border)
    {
        int textW = mc.font.width(text);
        // Adds 22px on the left for the diamond and gap plus 10px of right padding. For example,
        // text 40px wide gives w = 72 and x = centreX - 36.
        int w = textW + 32;
        int h = 22;
        int x = centreX - w / 2;
        accentPanel(g, x, y, w, h, PANEL_BG, border, accent);
        diamond(g, x + 12, y + h / 2, 3, accent);
        // (22 - 8) / 2 = 7 centres an 8px-high text line in the 22px pill.
        g.text(mc.font, text, x + 22, y + (h - 8) / 2, TEXT, false);
        return h;
    }

    /** A small filled diamond "rune" centred at (x, y); used as a module glyph. */
    public static void diamond(GuiGraphicsExtractor g, int x, int y, int radius, int color)
    {
        // Draws 2 * radius + 1 rows whose widths are 2 * half + 1. Radius 3 gives widths 1, 3, 5,
        // 7, 5, 3, 1; radius 0 draws one pixel.
        for (int dy = -radius; dy <= radius; dy++)
        {
            int half = radius - Math.abs(dy);
            g.fill(x - half, y + dy, x + half + 1, y + dy + 1, color);
        }
    }

    /** Replaces the alpha channel of an ARGB color (alpha masked to 8 bits). */
    public static int withAlpha(int rgb, int alpha)
    {
        // Masking keeps an out-of-range alpha from spilling into the color bits. For example,
        // withAlpha(0x000000, 72) = 0x48000000.
        return (rgb & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }

    // Stable accent palette for biome identities; index chosen by hashCode so each biome
    // keeps the same color across sessions.
    public static final int[] BIOME_PALETTE =
            {0xFF57E0C2, 0xFF66C2FF, 0xFFB08BFF, 0xFFFF9E64, 0xFF7ED957,
                    0xFFFFD166, 0xFFFF6B9D, 0xFF4DD0E1};

    public static int biomeAccent(String key)
    {
        // floorMod keeps the index in 0..7 even for a negative hashCode, where % would give a
        // negative index. String.hashCode is fixed by the Java spec, so colors stay stable between
        // runs.
        int i = Math.floorMod(key.hashCode(), BIOME_PALETTE.length);
        return BIOME_PALETTE[i];
    }
}
