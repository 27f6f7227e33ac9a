// Stand-in for Minecraft's camera render state: the camera's position.
package net.minecraft.client.renderer.state;

import net.minecraft.world.phys.Vec3;

public class CameraRenderState {
    public final Vec3 pos;

    public CameraRenderState(Vec3 pos) { this.pos = pos; }
}
