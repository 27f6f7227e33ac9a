/*
 * Pins the two angle helpers to fixed inputs, showing the sign convention of bearing and the wrap
 * range of relativeHeading.
 */
package me.ez.survivalsense.client.module;

import static me.ez.survivalsense.client.module.CompassMath.bearing;
import static me.ez.survivalsense.client.module.CompassMath.relativeHeading;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CompassMathTest {
    @Test
    void bearingIsClockwiseFromWhereThePlayerFaces() {
        // Yaw 0 faces south (+Z), so west (-X) is on the right.
        assertEquals(0, bearing(0, 5, 0), 1e-9);
        assertEquals(90, bearing(-5, 0, 0), 1e-9);
        assertEquals(-90, bearing(5, 0, 0), 1e-9);
        assertEquals(180, Math.abs(bearing(0, -5, 0)), 1e-9);
        // Yaw 90 faces west.
        assertEquals(0, bearing(-5, 0, 90), 1e-9);
    }

    @Test
    void relativeHeadingWrapsIntoMinus180To180() {
        assertEquals(-170, relativeHeading(190, 0), 1e-9);
        // Exactly 180 comes out as -180, so the range is -180 inclusive to 180 exclusive.
        assertEquals(-180, relativeHeading(180, 0), 1e-9);
        assertEquals(170, relativeHeading(-190, 0), 1e-9);
        // The second argument is subtracted from the first: 0 - 350 = -350 wraps to 10.
        assertEquals(10, relativeHeading(0, 350), 1e-9);
    }
}
