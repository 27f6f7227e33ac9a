// Stand-in for Minecraft's buffer source: ending a batch draws its queued outlines.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public interface MultiBufferSource {
    final class BufferSource implements MultiBufferSource {
        public record Outline(BlockPos pos, int color) {}

        private final VertexConsumer lines = new VertexConsumer();
        /** Where the camera stands this frame; the host sets it before the level stage. */
        public Vec3 camera = Vec3.ZERO;
        /** Each outline that an ended batch drew this frame, at its block in the world. */
        public final List<Outline> drawn = new ArrayList<>();

        public VertexConsumer getBuffer(RenderType type) { return lines; }

        public void endLastBatch() {
            for (VertexConsumer.Box box : lines.queued) {
                drawn.add(new Outline(new BlockPos((int) Math.round(box.x() + camera.x),
                        (int) Math.round(box.y() + camera.y), (int) Math.round(box.z() + camera.z)), box.color()));
            }
            lines.queued.clear();
        }
    }
}
