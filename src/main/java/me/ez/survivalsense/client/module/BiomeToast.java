/*
 * Shows a fading banner naming the biome whenever the player walks into a different one. Each
 * client tick, tick counts the timer down, reads the biome at the player's block and, when the
 * biome id changes, sets the title, accent and a full timer. render draws from those shared fields
 * while the timer is above zero. The first biome seen after joining a world is only recorded, so
 * it never gets a banner.
 */
package me.ez.survivalsense.client.module;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.client.HudRender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

/** Quiet banner when the player crosses a biome boundary. */
public final class BiomeToast {
    /**
     * Durations are in client ticks: the banner lives 90 ticks, fading in over the first 6 and out
     * over the last 18.
     */
    private static final int LIFETIME = 90, FADE_IN = 6, FADE_OUT = 18;

    private static String lastBiome = "";
    private static String title = null;
    private static int accent = HudRender.ACCENT;
    private static int ticks = 0;

    private BiomeToast() {}

    public static void tick(Minecraft mc) {
        // Counts down even while the feature is disabled, so a banner already on screen still
        // expires.
        if (ticks > 0) ticks--;
        // Leaving the world forgets the biome, so the next world's spawn biome gets no toast either.
        if (mc.player == null || mc.level == null) lastBiome = "";
        if (!Config.BIOME_TOAST.get() || mc.player == null || mc.level == null) return;

        Holder<Biome> biome = mc.level.getBiome(mc.player.blockPosition());
        String id = biome.unwrapKey().map(k -> k.identifier().toString()).orElse("");
        if (id.isEmpty() || id.equals(lastBiome)) return;

        // don't toast the very first biome the player spawns into
        if (!lastBiome.isEmpty()) {
            title = prettify(id);
            accent = HudRender.biomeAccent(id);
            ticks = LIFETIME;
        }
        lastBiome = id;
    }

    public static void render(GuiGraphicsExtractor g, Minecraft mc) {
        if (ticks <= 0 || title == null) return;
        // Opacity is the lower of the fade-in and fade-out ramps. With ticks 87 the age is 3, so
        // in is 0.5, out is 1 and alpha is 127; with ticks 9, out is 0.5 and alpha is again 127.
        float age = LIFETIME - ticks;
        float in = Math.min(1f, age / FADE_IN);
        float out = Math.min(1f, ticks / (float) FADE_OUT);
        int alpha = (int) (Math.min(in, out) * 0xFF);
        if (alpha <= 4) return;

        int captionWidth = mc.font.width("BIOME");
        int textWidth = mc.font.width(title);
        int w = Math.max(160, Math.max(captionWidth, textWidth) + 52);
        int h = 38;
        int x = (g.guiWidth() - w) / 2;
        // Slides down into place during the fade-in: at in 0.5 the offset is -3, so y is 75,
        // settling at 78.
        int y = 78 + (int) ((1f - in) * -6);
        HudRender.panel(g, x, y, w, h,
                HudRender.withAlpha(HudRender.PANEL_BG, alpha * 0xD9 / 0xFF),
                HudRender.withAlpha(HudRender.PANEL_BORDER, alpha));
        g.fill(x + 1, y + 1, x + 3, y + h - 1, HudRender.withAlpha(accent, alpha));
        HudRender.diamond(g, x + 17, y + 19, 5, HudRender.withAlpha(accent, alpha));

        g.text(mc.font, "ENTERING BIOME", x + 32, y + 8,
                HudRender.withAlpha(HudRender.MUTED, alpha), false);
        g.text(mc.font, title, x + 32, y + 22, HudRender.withAlpha(HudRender.TEXT, alpha), true);
    }

    /** "minecraft:dark_forest" -> "Dark Forest" */
    private static String prettify(String id) {
        // Only the text before the first colon is dropped, and empty pieces from repeated
        // underscores are skipped, so no double spaces appear.
        String path = id.contains(":") ? id.substring(id.indexOf(':') + 1) : id;
        StringBuilder out = new StringBuilder();
        for (String part : path.split("_")) {
            if (part.isEmpty()) continue;
            if (!out.isEmpty()) out.append(' ');
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
