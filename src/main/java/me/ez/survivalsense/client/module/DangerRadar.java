/*
 * Tracks living hostile mobs within the configured range and draws them on a compass strip at the
 * top of the screen. tick rebuilds the shared blip list every client tick, sorted nearest first,
 * and render reads it, so index 0 is the nearest threat. Bearings come from CompassMath, so a mob
 * straight ahead sits at the strip's center and one behind sits at its ends.
 */
package me.ez.survivalsense.client.module;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.client.HudRender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Enemy;

/**
 * A compact directional danger row at the top of the screen. Only hostile
 * mobs are tracked; color adds a distance cue so groups remain readable in
 * one glance.
 */
public final class DangerRadar {
    /**
     * Rebuilt from scratch by each tick; it is empty when the feature is off or no world is
     * loaded.
     */
    private static final List<Blip> BLIPS = new ArrayList<>();

    private DangerRadar() {}

    public record Blip(String name, double distance, double bearing) {}

    public static void tick(Minecraft mc) {
        BLIPS.clear();
        if (!Config.DANGER_RADAR.get() || mc.level == null || mc.player == null) return;

        LocalPlayer player = mc.player;
        double range = Config.DANGER_RANGE.get();
        for (Entity entity : mc.level.entitiesForRendering()) {
            if (entity == player || !(entity instanceof Enemy) || !entity.isAlive()) continue;
            double distance = player.distanceTo(entity);
            // distanceTo is straight-line distance, so a mob far above or below still counts when
            // it is within range.
            if (distance > range) continue;
            BLIPS.add(new Blip(entity.getName().getString(), distance, bearing(player, entity)));
        }
        BLIPS.sort(Comparator.comparingDouble(Blip::distance));
    }

    private static double bearing(LocalPlayer player, Entity target) {
        double dx = target.getX() - player.getX();
        double dz = target.getZ() - player.getZ();
        return CompassMath.bearing(dx, dz, player.getYRot());
    }

    public static void render(GuiGraphicsExtractor g, Minecraft mc) {
        if (!Config.DANGER_RADAR.get()) {
            return;
        }
        int width = Math.min(250, g.guiWidth() - 24);
        int height = 38;
        int x = (g.guiWidth() - width) / 2;
        int y = 8;
        int centerX = g.guiWidth() / 2;
        boolean close = !BLIPS.isEmpty() && BLIPS.get(0).distance() <= 6.0;

        HudRender.panel(g, x, y, width, height, HudRender.PANEL_BG, HudRender.PANEL_BORDER);

        final int degreesPerSide = 180;
        // The scale maps 180 degrees to rowHalfWidth pixels. With width 250, rowHalfWidth is 111,
        // so a tick 90 degrees to the right lands round(55.5) = 56 pixels right of center.
        int rowHalfWidth = width / 2 - 14;
        int rowY = y + 23;
        g.fill(x + 10, rowY, x + width - 10, rowY + 1, HudRender.PANEL_BORDER);
        for (int degree = 0; degree < 360; degree += 15) {
            double relative = CompassMath.relativeHeading(degree, mc.player.getYRot());
            int screenX = centerX + (int) Math.round((relative / degreesPerSide) * rowHalfWidth);
            // Cardinal letters follow yaw space, where 0 faces south, so 0, 90, 180 and 270 become
            // S, W, N and E.
            boolean major = degree % 90 == 0;
            g.fill(screenX, y + 19, screenX + 1, y + (major ? 25 : 22), HudRender.MUTED);
            if (major) {
                String letter = switch (degree) {
                    case 0 -> "S"; case 90 -> "W"; case 180 -> "N"; default -> "E";
                };
                // The letter within 20 degrees of the view direction is highlighted.
                boolean reference = Math.abs(relative) < 20.0;
                g.centeredText(mc.font, letter, screenX, y + 6,
                        reference ? HudRender.ACCENT : HudRender.TEXT);
            }
        }
        HudRender.diamond(g, centerX, rowY, 2, HudRender.ACCENT);

        double range = Config.DANGER_RANGE.get();
        // Drawn from farthest to nearest, so the nearest blip, which is drawn larger, ends up on
        // top.
        for (int i = BLIPS.size() - 1; i >= 0; i--) {
            Blip blip = BLIPS.get(i);
            double bearing = Mth.clamp(blip.bearing(), -180.0, 180.0);
            int screenX = centerX + (int) Math.round((bearing / 180.0) * rowHalfWidth);
            int color = colorFor(blip.distance(), range);
            HudRender.diamond(g, screenX, y + 31, i == 0 ? 3 : 2, color);
        }

        if (Config.DANGER_LIST.get() && !BLIPS.isEmpty()) {
            Blip nearest = BLIPS.get(0);
            // Beyond 135 degrees either way counts as behind and under 25 as ahead; otherwise the
            // sign picks right or left. The distance is rounded up, so 4.2 shows as 5m.
            String side = Math.abs(nearest.bearing()) > 135 ? "Behind"
                    : Math.abs(nearest.bearing()) < 25 ? "Ahead"
                    : nearest.bearing() > 0 ? "Right" : "Left";
            String status = nearest.name() + "  /  " + (int) Math.ceil(nearest.distance())
                    + "m  /  " + side;
            HudRender.centredPill(g, mc, centerX, y + height + 4, status,
                    close ? HudRender.BAD : HudRender.WARN, HudRender.PANEL_BORDER);
        }
    }

    /**
     * Within 6 blocks is the highest danger and within half the range is a warning; anything
     * farther is informational. With range 32, a mob at 10 gets WARN and one at 20 gets INFO.
     */
    private static int colorFor(double distance, double range) {
        if (distance <= 6.0) return HudRender.BAD;
        if (distance <= range / 2.0) return HudRender.WARN;
        return HudRender.INFO;
    }
}
