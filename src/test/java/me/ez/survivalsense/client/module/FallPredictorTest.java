/*
 * Checks the fall estimate end to end: each case places a landing block or changes the player,
 * runs one tick and frame, then reads the damage line after the FALL ESTIMATE heading, or the
 * headings and outlines. Landing blocks, attributes, enchantments and effects change the 17-point
 * base, and the last tests cover the look-down preview and the states in which nothing is drawn.
 */
package me.ez.survivalsense.client.module;

import static me.ez.survivalsense.TestGame.place;
import static me.ez.survivalsense.TestGame.tickAndDraw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import me.ez.survivalsense.TestGame;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource.Outline;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/** Landings 20 blocks down from y 80 onto (0, 59, 0): 17 damage points before the rules below. */
class FallPredictorTest {
    private final Minecraft mc = falling(80);

    private static Minecraft falling(double y) {
        Minecraft mc = TestGame.start();
        TestGame.fall(mc, y);
        return mc;
    }

    /**
     * Replaces the block under the player at (0, 59, 0) and returns the text right after the
     * heading, which is the damage line.
     */
    private String estimateOnto(Block landing) {
        place(mc, 0, 59, 0, landing);
        List<String> texts = tickAndDraw(mc);
        return texts.get(texts.indexOf("FALL ESTIMATE") + 1);
    }

    private List<Outline> outlines() {
        return mc.renderBuffers().bufferSource().drawn;
    }

    @Test
    void waterAndSlimeCancelDamageHayCutsItABedHalvesTheDrop() {
        assertEquals("No fall damage", estimateOnto(Blocks.WATER));
        assertEquals(List.of(new Outline(new BlockPos(0, 59, 0), 0xA000FF00)), outlines());
        assertEquals("No fall damage", estimateOnto(Blocks.SLIME_BLOCK));
        // With bounce suppressed, as when sneaking, slime no longer saves the fall and the full 17
        // points show.
        mc.player.suppressingBounce = true;
        assertEquals("~8.5 hearts", estimateOnto(Blocks.SLIME_BLOCK));
        assertEquals("~1.5 hearts", estimateOnto(Blocks.HAY_BLOCK));
        // A bed halves the 20-block drop to 10: 10 - 3 = 7 points, 3.5 hearts.
        assertEquals("~3.5 hearts", estimateOnto(Blocks.RED_BED));
    }

    @Test
    void attributesArmourAndEffectsReduceIt() {
        mc.player.attributes.put(Attributes.SAFE_FALL_DISTANCE, 10.0);
        // A safe distance of 10 leaves 20 - 10 = 10 points, 5 hearts.
        assertEquals("~5.0 hearts", estimateOnto(Blocks.STONE));
        mc.player.attributes.put(Attributes.SAFE_FALL_DISTANCE, 3.0);
        mc.player.attributes.put(Attributes.FALL_DAMAGE_MULTIPLIER, 0.5);
        assertEquals("~4.0 hearts", estimateOnto(Blocks.STONE));
        mc.player.attributes.put(Attributes.FALL_DAMAGE_MULTIPLIER, 1.0);

        // Protection IV on the head and Feather Falling IV on the feet: 4 + 3 x 4 = 16 points.
        mc.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack().enchant(Enchantments.PROTECTION, 4)
                .enchant(Enchantments.FEATHER_FALLING, 4));
        mc.player.setItemSlot(EquipmentSlot.FEET, new ItemStack().enchant(Enchantments.FEATHER_FALLING, 4));
        // Feather Falling on the head adds nothing; 16 points cut 64%, so 17 x 0.36 = 6.12 points,
        // about 3.1 hearts.
        assertEquals("~3.1 hearts", estimateOnto(Blocks.STONE));
        mc.player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        mc.player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);

        mc.player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 1));
        // Amplifier 1 is Resistance II, a 40% cut: 17 x 0.6 = 10.2 points, 5.1 hearts.
        assertEquals("~5.1 hearts", estimateOnto(Blocks.STONE));
        mc.player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 0));
        // Slow Falling, added on top of Resistance, removes the damage altogether.
        assertEquals("No fall damage", estimateOnto(Blocks.STONE));
    }

    @Test
    void lavaIsNeverSafeAndAbsorptionCountsForLethal() {
        mc.player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 0));
        // Slow Falling does not help over lava: the estimate shows zero hearts instead of No fall
        // damage, and the landing gets its own outline colour.
        assertEquals("~0.0 hearts", estimateOnto(Blocks.LAVA));
        assertEquals(List.of(new Outline(new BlockPos(0, 59, 0), 0xE0FFAA00)), outlines());

        Minecraft lethal = falling(80);
        lethal.player.health = 10;
        lethal.player.absorption = 8;
        // 10 health plus 8 absorption is 18, one more than the 17 points, and the frame must still
        // show the 20 blocks down line.
        assertTrue(tickAndDraw(lethal).contains("20 blocks down"));
    }

    @Test
    void lookingDownPreviewsTheDropWithoutTheDistanceFallen() {
        Minecraft ledge = TestGame.start();
        place(ledge, 0, 69, 0, Blocks.STONE);
        ledge.player.setPos(new Vec3(0.5, 70, 0.9));
        ledge.player.xRot = 80;
        ledge.player.fallDistance = 5;
        // Standing at the edge at y 70 and looking down, the drop to the floor top at 60 is 10
        // blocks, 7 points, 3.5 hearts; the 5 blocks of fallDistance are not added.
        assertTrue(tickAndDraw(ledge).containsAll(List.of("DROP PREVIEW", "~3.5 hearts", "10 blocks down")));
        ledge.player.creative = true;
        assertTrue(tickAndDraw(ledge).contains("SURVIVAL PREVIEW"));
    }

    @Test
    void nothingShownForShortDropsOrWhenNotFalling() {
        // From y 63 the drop is only the safe 3 blocks; each other case puts the player in a state
        // the predictor skips.
        List<Consumer<LocalPlayer>> notFalling = List.of(p -> p.setPos(new Vec3(0.5, 63, 0.5)),
                p -> p.onGround = true, p -> p.deltaMovement = new Vec3(0, 0.4, 0),
                p -> p.getAbilities().flying = true, p -> p.fallFlying = true, p -> p.climbing = true,
                p -> p.inWater = true, p -> p.inLava = true, p -> p.spectator = true, p -> p.passenger = true);
        for (Consumer<LocalPlayer> condition : notFalling) {
            Minecraft game = falling(80);
            condition.accept(game.player);
            assertFalse(tickAndDraw(game).contains("FALL ESTIMATE"));
            // Each case runs in a fresh falling game, and none may draw the estimate or any
            // outline.
            assertEquals(List.of(), game.renderBuffers().bufferSource().drawn);
        }
    }
}
