/*
 * Outlines blocks in the world after translucent blocks are drawn: the predicted landing block,
 * and the blocks where lava or water was found. It applies the same gating as the HUD layer,
 * checks each module's own config switch, reads positions from FallPredictor and LavaAlarm, queues
 * outlines in the shared buffer source and flushes them once at the end.
 */
package me.ez.survivalsense.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.client.module.FallPredictor;
import me.ez.survivalsense.client.module.LavaAlarm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.ShapeRenderer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

/**
 * Draws 3D world highlights: the active fall's landing spot and the blocks hiding
 * lava/water. Colors are ARGB with alpha in the high byte.
 */
@EventBusSubscriber(modid = "survivalsense", value = Dist.CLIENT)
public final class WorldHighlights
{
    private WorldHighlights()
    {
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent.AfterTranslucentBlocks event)
    {
        Minecraft mc = Minecraft.getInstance();
        // Same gating as the HUD layer, so F1 and the toggle key hide the boxes along with the
        // panels.
        if (mc.player == null || mc.level == null || mc.options.hideGui)
        {
            return;
        }
        if (!ClientState.hudEnabled || !Config.MASTER.get())
        {
            return;
        }

        PoseStack pose = event.getPoseStack();
        // The camera position lets block coordinates be turned into camera-relative offsets for
        // drawing.
        Vec3 cam = event.getLevelRenderState().cameraRenderState.pos;
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();

        // Tracks whether any box was queued, so the batch is flushed only when there is something
        // to draw.
        boolean drew = false;

        if (Config.FALL_PREDICTOR.get())
        {
            BlockPos land = FallPredictor.landingPos();
            if (land != null)
            {
                // Green = safe landing, amber = survivable hit, red = lethal.
                int color = FallPredictor.isSafeLanding()
                        ? 0xA000FF00
                        : (FallPredictor.isLethal() ? 0xE0FF2222 : 0xE0FFAA00);
                drawBox(pose, buffers, land, cam, color);
                drew = true;
            }
        }

        if (Config.LAVA_ALARM.get())
        {
            BlockPos lava = LavaAlarm.lavaPos();
            if (lava != null)
            {
                drawBox(pose, buffers, lava, cam, 0xE0FF5522);
                drew = true;
            }
            // Checked separately from lava, so both boxes can be drawn in the same frame.
            BlockPos water = LavaAlarm.waterPos();
            if (water != null)
            {
                drawBox(pose, buffers, water, cam, 0xC055AAFF);
                drew = true;
            }
        }

        if (drew)
        {
            // Draws the queued lines now, during this stage, rather than leaving them in the
            // shared buffer.
            buffers.endLastBatch();
        }
    }

    /** Outlines one block at the given position, translated into camera-relative space. */
    private static void drawBox(PoseStack pose, MultiBufferSource.BufferSource buffers, BlockPos pos,
                                Vec3 cam, int color)
    {
        // Each call fetches the lines buffer from the shared source, so every box lands in the
        // same batch.
        VertexConsumer lines = buffers.getBuffer(RenderTypes.lines());
        // Draws the unit cube offset from the camera; for example, block x=10 seen from camera
        // x=9.5 is drawn at offset 0.5, with line width 2.0.
        ShapeRenderer.renderShape(pose, lines, Shapes.block(),
                pos.getX() - cam.x, pos.getY() - cam.y, pos.getZ() - cam.z, color, 2.0F);
    }
}
