// Stand-in for Minecraft's level render state: only the camera.
package net.minecraft.client.renderer.state;

public class LevelRenderState {
    public final CameraRenderState cameraRenderState;

    public LevelRenderState(CameraRenderState cameraRenderState) { this.cameraRenderState = cameraRenderState; }
}
