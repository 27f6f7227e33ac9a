/*
 * Each tick, checks the six blocks touching the block under the crosshair for lava and, when
 * enabled, for water. It stores flags and positions that render and the accessors read. render
 * shows a pill below the crosshair and prefers lava whenever both were found.
 */
package me.ez.survivalsense.client.module;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.client.HudRender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Warns when lava (or, optionally, water) touches any side of the block
 * targeted by the crosshair.
 */
public final class LavaAlarm {
    private static boolean lavaBehind = false;
    private static boolean waterBehind = false;
    private static BlockPos lavaPos = null;
    private static BlockPos waterPos = null;

    private LavaAlarm() {}

    public static void tick(Minecraft mc) {
        // Cleared first, so nothing carries over from the previous tick when the crosshair leaves
        // a block or the feature is off.
        lavaBehind = false;
        waterBehind = false;
        lavaPos = null;
        waterPos = null;
        if (!Config.LAVA_ALARM.get() || mc.level == null || mc.player == null) return;
        if (!(mc.hitResult instanceof BlockHitResult hit) || hit.getType() != HitResult.Type.BLOCK) return;

        BlockPos target = hit.getBlockPos();
        // Includes the face toward the player as well as the far side, checked in
        // Direction.values() order. The first lava neighbor ends the scan and becomes lavaPos,
        // while waterPos keeps the last water neighbor seen before that point.
        for (Direction d : Direction.values()) {
            BlockPos check = target.relative(d);
            FluidState fs = mc.level.getFluidState(check);
            if (fs.typeHolder().is(FluidTags.LAVA)) {
                lavaBehind = true;
                lavaPos = check.immutable();
                return;
            }
            if (Config.LAVA_ALARM_WATER.get() && fs.typeHolder().is(FluidTags.WATER)) {
                waterBehind = true;
                waterPos = check.immutable();
            }
        }
    }

    public static void render(GuiGraphicsExtractor g, Minecraft mc) {
        if (!Config.LAVA_ALARM.get() || (!lavaBehind && !waterBehind)) return;

        String label;
        int accent;
        if (lavaBehind) {
            label = "LAVA  /  Behind this block";
            accent = HudRender.BAD;
        } else {
            label = "WATER  /  Behind this block";
            accent = HudRender.INFO;
        }
        int centerX = g.guiWidth() / 2;
        int y = g.guiHeight() / 2 + 34;
        HudRender.centredPill(g, mc, centerX, y, label, accent, accent);
    }

    /**
     * Both are null when nothing of that kind was found this tick.
     */
    public static BlockPos lavaPos() { return lavaPos; }
    public static BlockPos waterPos() { return waterPos; }
}
