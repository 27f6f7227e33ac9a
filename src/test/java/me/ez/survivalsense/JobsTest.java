/*
 * Checks every job but the biome banner end to end: each test builds a fresh world with
 * TestGame.start, changes blocks, entities, the player, keys or config, then runs the game's own
 * tick and frame. It asserts on the texts and fills the frame drew and on the world outlines. Key
 * presses are queued and act on the next tick, and a frame draws what the last tick worked out.
 */
package me.ez.survivalsense;

import static me.ez.survivalsense.TestGame.fall;
import static me.ez.survivalsense.TestGame.place;
import static me.ez.survivalsense.TestGame.texts;
import static me.ez.survivalsense.TestGame.tickAndDraw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import com.mojang.blaze3d.platform.InputConstants;

import me.ez.survivalsense.client.ClientState;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource.Outline;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

/**
 * One test for each job of the mod, run through the stand-in game's own tick and frame. Job 9, the biome
 * banner, is BiomeToastTest: its first-biome rule needs a JVM of its own.
 */
class JobsTest {
    private final Minecraft mc = TestGame.start();

    /**
     * The stone at (0, 61, 2) is two blocks south of the player at head height, in view while
     * facing south, and the lava sits straight behind it at z 3.
     */
    private void lavaBehindTheBlockInView() {
        place(mc, 0, 61, 2, Blocks.STONE);
        place(mc, 0, 61, 3, Blocks.LAVA);
    }

    private List<Outline> outlines() {
        return mc.renderBuffers().bufferSource().drawn;
    }

    @Test
    void loadsTheClientConfig() {
        // The mod's constructor registered Config.SPEC as the client config of mod id
        // survivalsense, and assertSame checks it is that very object.
        assertSame(Config.SPEC, ModList.get().getModContainerById("survivalsense").orElseThrow()
                .getConfig(ModConfig.Type.CLIENT));
        assertEquals(List.of("general.masterEnabled", "danger_radar.enabled", "danger_radar.range",
                "danger_radar.nearestLabel", "fall_predictor.enabled", "lava_alarm.enabled", "lava_alarm.warnWater",
                "biome_toast.enabled", "day_moon.enabled"),
                Stream.of(Config.MASTER, Config.DANGER_RADAR, Config.DANGER_RANGE, Config.DANGER_LIST,
                        Config.FALL_PREDICTOR, Config.LAVA_ALARM, Config.LAVA_ALARM_WATER, Config.BIOME_TOAST,
                        Config.DAY_MOON).map(value -> String.join(".", value.getPath())).toList());
        // Values outside the range read back clamped: 500 becomes the upper bound 128 and 1 the
        // lower bound 4, while the default is 24.
        assertEquals(24, Config.DANGER_RANGE.get());
        Config.DANGER_RANGE.set(500);
        assertEquals(128, Config.DANGER_RANGE.get());
        Config.DANGER_RANGE.set(1);
        assertEquals(4, Config.DANGER_RANGE.get());
        assertFalse(Config.LAVA_ALARM_WATER.get());
    }

    @Test
    void registersTheKeysAndTheHudLayer() {
        // Each mapping prints as translated category, translated name and key; the letter key
        // codes equal the ASCII codes of the capitals, so the cast prints H, O and M.
        assertEquals(List.of("Survival Sense: Toggle HUD [H]", "Survival Sense: Open config [O]",
                "Survival Sense: Peek info [M]"), mc.options.keyMappings.stream()
                .map(key -> I18n.get(key.getCategory().translationKey()) + ": " + I18n.get(key.getName())
                        + " [" + (char) key.getKey() + "]").toList());
        assertEquals(Identifier.parse("survivalsense:main"), mc.options.keyMappings.get(0).getCategory().id());
        assertEquals(List.of(VanillaGuiLayers.CROSSHAIR, Identifier.parse("survivalsense:hud")), mc.guiLayers());
    }

    @Test
    void keyHTogglesTheHudAndTheOutlines() {
        lavaBehindTheBlockInView();
        mc.press(InputConstants.KEY_H);
        assertEquals(List.of(), tickAndDraw(mc));
        assertEquals(List.of(), outlines());
        // Two presses queued before one tick are both consumed, so the HUD flips twice and stays
        // off.
        mc.press(InputConstants.KEY_H);
        mc.press(InputConstants.KEY_H);
        assertEquals(List.of(), tickAndDraw(mc));
        mc.press(InputConstants.KEY_H);
        assertTrue(tickAndDraw(mc).contains("LAVA  /  Behind this block"));
        assertEquals(1, outlines().size());
    }

    @Test
    void keyOOpensTheConfigScreenOverTheOpenScreen() {
        Screen open = new Screen();
        mc.setScreen(open);
        mc.press(InputConstants.KEY_O);
        mc.tick();
        ConfigurationScreen screen = assertInstanceOf(ConfigurationScreen.class, mc.screen);
        assertSame(open, screen.parent);
        assertEquals("survivalsense", screen.mod.getModId());
        // Labels come translated: the first two are the General section and the master switch, and
        // none is left as a raw survivalsense. key.
        assertEquals(List.of("General", "Enable HUD"), screen.labels().subList(0, 2));
        assertTrue(screen.labels().stream().noneMatch(label -> label.startsWith("survivalsense.")));
    }

    @Test
    void masterSwitchAndF1HideEverythingButKeysStillWork() {
        lavaBehindTheBlockInView();
        mc.tick();
        Config.MASTER.set(false);
        // Yaw 180 turns the player to face north, away from the stone and the lava.
        mc.player.yRot = 180;
        assertEquals(List.of(), tickAndDraw(mc));
        assertEquals(List.of(), outlines());
        Config.MASTER.set(true);
        // The player has faced north since the turn and no tick runs before this frame, so the
        // warning drawn is the one kept from the earlier tick taken facing south; the tick made
        // with the switch off left it in place.
        assertTrue(texts(mc.renderFrame()).contains("LAVA  /  Behind this block"), "modules did not tick");

        Config.MASTER.set(false);
        // With the master switch off, H and O are still read on the next tick: the HUD flag goes
        // false and the config screen opens.
        mc.press(InputConstants.KEY_H);
        mc.press(InputConstants.KEY_O);
        mc.tick();
        assertFalse(ClientState.hudEnabled);
        assertInstanceOf(ConfigurationScreen.class, mc.screen);

        Config.MASTER.set(true);
        ClientState.hudEnabled = true;
        mc.player.yRot = 0;
        // hideGui is the F1 state: with it set nothing is drawn and no outline appears, though the
        // master switch and HUD are on and the lava is in view again.
        mc.options.hideGui = true;
        assertEquals(List.of(), tickAndDraw(mc));
        assertEquals(List.of(), outlines());
    }

    @Test
    void dangerRadarShowsTheHostilesAround() {
        // The zombie is 2 east and 5 south, about 5.4 blocks away a little left of straight ahead,
        // labelled 6m and Ahead; the cow is no Monster and gets neither a diamond nor a label.
        mc.level.addEntity(new Monster("Zombie", new Vec3(2.5, 60, 5.5)));
        mc.level.addEntity(new Entity("Cow", new Vec3(1.5, 60, 1.5)));
        mc.tick();
        GuiGraphicsExtractor frame = mc.renderFrame();
        assertTrue(frame.texts.contains(new GuiGraphicsExtractor.Text("S", 210, 14, 0xFF57E0C2)));
        assertTrue(texts(frame).containsAll(List.of("W", "N", "E", "Zombie  /  6m  /  Ahead")));
        assertEquals(List.of(0xFFFF5757), frame.fills.stream()
                .filter(fill -> fill.y1() == 39 && fill.x2() - fill.x1() == 7).map(GuiGraphicsExtractor.Fill::color).toList());
    }

    @Test
    void fallPredictorEstimatesTheFall() {
        // From y 80 to the floor top at y 60 is 20 blocks; 20 minus the safe 3 gives 17 points,
        // 8.5 hearts.
        fall(mc, 80);
        assertTrue(tickAndDraw(mc).containsAll(List.of("FALL ESTIMATE", "~8.5 hearts", "20 blocks down")));
    }

    @Test
    void lavaAlarmWarnsOfLavaBehindTheBlockInView() {
        lavaBehindTheBlockInView();
        assertTrue(tickAndDraw(mc).contains("LAVA  /  Behind this block"));
    }

    @Test
    void peekKeyShowsTheDayAndTheMoon() {
        // Day time 239999 is the last tick of day index 9 at 24000 ticks a day; 9 mod 8 is moon
        // phase 1, waning gibbous.
        mc.level.setDayTime(24000 * 10 - 1);
        assertFalse(tickAndDraw(mc).contains("WORLD ALMANAC"));
        mc.hold(InputConstants.KEY_M, true);
        assertTrue(tickAndDraw(mc).containsAll(List.of("WORLD ALMANAC", "Day 9", "Moon: waning gibbous")));
        // Sleeping moves the day time, not the game time.
        mc.level.setGameTime(24000 * 10);
        // Day time 288000 gives day 12 and phase 12 mod 8 = 4, new moon, while the game time
        // points at day 10, so both lines follow the day time.
        mc.level.setDayTime(24000 * 12);
        assertTrue(tickAndDraw(mc).containsAll(List.of("Day 12", "Moon: new moon")));
    }

    @Test
    void outlinesMarkTheLandingBlockAndTheLava() {
        fall(mc, 80);
        mc.player.fallDistance = 4;
        place(mc, 0, 81, 2, Blocks.STONE);
        place(mc, 0, 81, 3, Blocks.LAVA);
        tickAndDraw(mc);
        assertEquals(List.of(new Outline(new BlockPos(0, 59, 0), 0xE0FF2222), new Outline(new BlockPos(0, 81, 3), 0xE0FF5522)),
                outlines());
    }
}
