/*
 * Pins the fall damage arithmetic: base damage from a drop, then its cut by Protection points and
 * a Resistance amplifier, -1 for none.
 */
package me.ez.survivalsense.client.module;

import static me.ez.survivalsense.client.module.FallDamageMath.baseDamage;
import static me.ez.survivalsense.client.module.FallDamageMath.reducedDamage;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FallDamageMathTest {
    @Test
    void baseDamageStartsPastTheSafeDistanceAndScales() {
        assertEquals(0, baseDamage(3, 3, 1));
        assertEquals(0, baseDamage(1, 3, 1));
        // 3.999... past the safe 3 still counts as 4, and (13 - 3) x 0.5 = 5.
        assertEquals(4, baseDamage(7 - 1e-9, 3, 1));
        assertEquals(5, baseDamage(13, 3, 0.5));
    }

    @Test
    void resistanceAndProtectionReduceIt() {
        assertEquals(10F, reducedDamage(10, 0, -1));
        assertEquals(6F, reducedDamage(10, 0, 1), 1e-5);
        assertEquals(0F, reducedDamage(10, 0, 5));
        assertEquals(6F, reducedDamage(10, 10, -1), 1e-5);
        // 40 points would cut 160%, but 2 left shows the cut stops at 80%.
        assertEquals(2F, reducedDamage(10, 40, -1), 1e-5);
    }
}
