// Stand-in for NeoForge's level render stage event, on the real bus's Event.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.state.LevelRenderState;
import net.neoforged.bus.api.Event;

/**
 * Only the pose stack and render state are kept, while NeoForge's event also carries the level
 * renderer.
 */
public abstract class RenderLevelStageEvent extends Event {
    private final PoseStack poseStack;
    private final LevelRenderState levelRenderState;

    protected RenderLevelStageEvent(PoseStack poseStack, LevelRenderState levelRenderState) {
        this.poseStack = poseStack;
        this.levelRenderState = levelRenderState;
    }

    public PoseStack getPoseStack() { return poseStack; }
    public LevelRenderState getLevelRenderState() { return levelRenderState; }

    public static class AfterTranslucentBlocks extends RenderLevelStageEvent {
        public AfterTranslucentBlocks(PoseStack poseStack, LevelRenderState levelRenderState) {
            super(poseStack, levelRenderState);
        }
    }
}
