package me.ez.survivalsense.client.module;

/**
 * Small bearing helpers shared by the HUD compass and radar blips.
 * Minecraft yaw 0 faces south (+Z), increases clockwise, and dx/dz here are
 * target-minus-player offsets.
 */
public final class CompassMath {
    private CompassMath() {}

    /**
     * Clockwise angle from the player's current forward direction to a target.
     * 0 = ahead, positive = right, 180 = behind.
     */
    public static double bearing(double dx, double dz, double yawDegrees) {
        double yaw = Math.toRadians(yawDegrees);
        // Forward vector for the yaw: yaw 0 gives (0, +1), facing +Z; yaw 90 gives (-1, 0).
        double fx = -Math.sin(yaw);
        double fz = Math.cos(yaw);
        // A positive cross means the target is clockwise, on the right. For example, yaw 0 with dx
        // -1, dz 0 gives +90.
        double cross = fx * dz - fz * dx;
        double dot = fx * dx + fz * dz;
        return Math.toDegrees(Math.atan2(cross, dot));
    }

    /**
     * Converts a world-compass heading to yaw-space difference and keeps it in
     * Minecraft's [-180, 180) range.
     */
    public static double relativeHeading(double worldHeading, double cameraYaw) {
        double relative = worldHeading - cameraYaw;
        // This wraps into [-180, 180): 190 becomes -170, and 180 becomes -180.
        return relative - 360.0 * Math.floor((relative + 180.0) / 360.0);
    }
}
