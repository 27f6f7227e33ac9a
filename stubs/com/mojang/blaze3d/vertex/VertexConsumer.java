// Stand-in for Minecraft's vertex sink: it queues outline boxes until their batch ends.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexConsumer {
    /** A unit box's minimum corner, relative to the camera, and its ARGB colour. */
    public record Box(double x, double y, double z, int color) {}

    public final List<Box> queued = new ArrayList<>();
}
