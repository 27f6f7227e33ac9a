/*
 * Checks the alarm's water option and that lava outranks water when both are found around the
 * block in view.
 */
package me.ez.survivalsense.client.module;

import static me.ez.survivalsense.TestGame.place;
import static me.ez.survivalsense.TestGame.tickAndDraw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.TestGame;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource.Outline;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

class LavaAlarmTest {
    private static final String WATER = "WATER  /  Behind this block";

    @Test
    void waterOnlyWithItsOptionAndLavaWins() {
        Minecraft mc = TestGame.start();
        place(mc, 0, 61, 2, Blocks.STONE);
        // The water is beside the stone in view, not behind it, yet it is reported once the option
        // is on, so side neighbours count too.
        place(mc, -1, 61, 2, Blocks.WATER);
        assertFalse(tickAndDraw(mc).contains(WATER));
        Config.LAVA_ALARM_WATER.set(true);
        assertTrue(tickAndDraw(mc).contains(WATER));
        // Only the water block is outlined, in the water colour.
        assertEquals(List.of(new Outline(new BlockPos(-1, 61, 2), 0xC055AAFF)), mc.renderBuffers().bufferSource().drawn);
        place(mc, 1, 61, 2, Blocks.LAVA);
        List<String> texts = tickAndDraw(mc);
        assertTrue(texts.contains("LAVA  /  Behind this block"));
        // With lava on the stone's other side, only the lava line is drawn.
        assertFalse(texts.contains(WATER));
    }
}
