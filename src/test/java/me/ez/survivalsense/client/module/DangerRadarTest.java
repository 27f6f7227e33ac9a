/*
 * Checks which entities the danger radar draws and how, reading the diamond fills and the
 * nearest-hostile label from real frames. Each hostile is placed along one axis from the player at
 * x 0.5 or z 0.5, so its distance is a whole number of blocks.
 */
package me.ez.survivalsense.client.module;

import static me.ez.survivalsense.TestGame.tickAndDraw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.TestGame;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.Vec3;

/** The player stands at (0.5, 60, 0.5) facing south (+Z). */
class DangerRadarTest {
    private final Minecraft mc = TestGame.start();

    private Monster hostile(String name, double x, double z) {
        Monster monster = new Monster(name, new Vec3(x, 60, z));
        mc.level.addEntity(monster);
        return monster;
    }

    /** Width and colour of each diamond's widest row (y 39), in drawing order: farthest first. */
    private List<String> diamonds() {
        mc.tick();
        return mc.renderFrame().fills.stream().filter(fill -> fill.y1() == 39 && fill.x2() - fill.x1() >= 5)
                .map(fill -> (fill.x2() - fill.x1()) + " " + Integer.toHexString(fill.color())).toList();
    }

    @Test
    void livingHostilesInRangeNearestBiggestColouredByDistance() {
        hostile("Stray", 0.5, 15.5);
        hostile("Zombie", 0.5, 5.5);
        hostile("Husk", 0.5, 10.5);
        hostile("Phantom", 0.5, 30.5);
        hostile("Dead", 0.5, 3.5).kill();
        mc.level.addEntity(new Entity("Cow", new Vec3(0.5, 60, 2.5)));
        // At the default range 24 the phantom at 30 is out of range and the killed monster and the
        // cow are left out, so Stray at 15, Husk at 10 and Zombie at 5 are drawn in that order.
        assertEquals(List.of("5 ff66c2ff", "5 ffffc24d", "7 ffff5757"), diamonds());
        // Range 12: amber ends at 6 blocks, and 15 blocks is out of range.
        Config.DANGER_RANGE.set(12);
        // Husk at 10 now takes the colour Stray had at 15.
        assertEquals(List.of("5 ff66c2ff", "7 ffff5757"), diamonds());
    }

    @Test
    void labelNamesTheNearestAndItsSide() {
        hostile("Skeleton", 0.5, 9.5);
        Monster zombie = hostile("Zombie", -4.5, 0.5);
        // The skeleton at 9 is farther, so the label names the zombie; 5 blocks west with the
        // player facing south is on the right.
        assertTrue(tickAndDraw(mc).contains("Zombie  /  5m  /  Right"));
        zombie.setPos(new Vec3(5.5, 60, 0.5));
        assertTrue(tickAndDraw(mc).contains("Zombie  /  5m  /  Left"));
        zombie.setPos(new Vec3(0.5, 60, -4.5));
        assertTrue(tickAndDraw(mc).contains("Zombie  /  5m  /  Behind"));
        Config.DANGER_LIST.set(false);
        // Turning nearestLabel off removes the label.
        assertFalse(tickAndDraw(mc).stream().anyMatch(text -> text.startsWith("Zombie")));
    }
}
