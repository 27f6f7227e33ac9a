/*
 * Turns a fall height into damage points, then applies armor and effect reductions.
 */
package me.ez.survivalsense.client.module;

/** Pure vanilla-like fall-damage formulas. */
public final class FallDamageMath {
    private FallDamageMath() {}

    /**
     * Drop 10, safe distance 3 and multiplier 1 give 7; the tiny epsilon keeps a near-integer drop
     * from flooring one point low.
     */
    public static int baseDamage(double drop, double safeDistance, double multiplier) {
        return Math.max(0,
                (int) Math.floor((drop + 1.0E-6 - safeDistance) * multiplier));
    }

    public static float reducedDamage(int base, int protectionLevels, int resistanceAmplifier) {
        float value = base;
        if (resistanceAmplifier >= 0) {
            value *= Math.max(0F, 1F - (resistanceAmplifier + 1) * 0.2F);
        }
        return value * (1F - Math.min(20, Math.max(0, protectionLevels)) / 25F);
    }
}
