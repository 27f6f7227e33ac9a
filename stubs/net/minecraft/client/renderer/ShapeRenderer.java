// Stand-in for Minecraft's shape renderer: queues a block outline into the buffer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.phys.shapes.VoxelShape;

public final class ShapeRenderer {
    private ShapeRenderer() {}

    public static void renderShape(PoseStack pose, VertexConsumer buffer, VoxelShape shape, double x, double y,
                                   double z, int color, float lineWidth) {
        buffer.queued.add(new VertexConsumer.Box(x, y, z, color));
    }
}
