package me.ez.survivalsense.client.module;

import static me.ez.survivalsense.TestGame.tickAndDraw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import me.ez.survivalsense.TestGame;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor.Text;
import net.minecraft.world.phys.Vec3;

/** Job 9, the biome banner, with its first-biome rule: this class runs in a JVM of its own. */
class BiomeToastTest {
    @Test
    void noBannerForTheFirstBiomeThenTheNewOneFadesOut() {
        Minecraft mc = TestGame.start();
        for (int i = 0; i < 9; i++) {
            mc.tick();
        }
        assertFalse(tickAndDraw(mc).contains("ENTERING BIOME"));
        mc.player.setPos(new Vec3(24.5, 60, 0.5));
        // 82 ticks in leave 9 of the banner's 90: half faded out.
        for (int i = 0; i < 82; i++) {
            mc.tick();
        }
        assertEquals(List.of(0x7FEDEDF2), mc.renderFrame().texts.stream()
                .filter(text -> text.text().equals("Dark Forest")).map(Text::color).toList());
        for (int i = 0; i < 9; i++) {
            mc.tick();
        }
        assertFalse(TestGame.texts(mc.renderFrame()).contains("Dark Forest"));
    }
}
