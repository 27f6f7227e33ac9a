/*
 * Declares the mod's configuration as a NeoForge ModConfigSpec, split into one section for the
 * master switch and one section per HUD module. The static initializer defines each value on a
 * single builder, opening a section with push and closing it with pop, and builds SPEC only after
 * every value exists. The value handles are read at run time with get(): the tick handler reads
 * MASTER, and the world highlight renderer reads MASTER, FALL_PREDICTOR and LAVA_ALARM.
 */
package me.ez.survivalsense;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    /**
     * Assigned on the last line of the static block, so the built spec describes every value
     * defined before it.
     */
    public static final ModConfigSpec SPEC;

    // Master switch.
    public static final ModConfigSpec.BooleanValue MASTER;

    // Module: Danger Radar (directional compass bar for nearby hostile mobs).
    public static final ModConfigSpec.BooleanValue DANGER_RADAR;
    /**
     * Default 24, bounded to 4..128 by defineInRange, so readers can rely on a value in that
     * range.
     */
    public static final ModConfigSpec.IntValue DANGER_RANGE;
    /**
     * The stored key is "nearestLabel", not the field name; renaming the key would leave values
     * already saved under the old key unread.
     */
    public static final ModConfigSpec.BooleanValue DANGER_LIST;

    // Module: Fall Predictor (predicted fall damage while airborne or peeking over an edge).
    public static final ModConfigSpec.BooleanValue FALL_PREDICTOR;

    // Module: Lava Alarm (lava / water hidden behind a looked-at block).
    public static final ModConfigSpec.BooleanValue LAVA_ALARM;
    /**
     * Unlike the other switches, this one defaults to false, so water warnings are off until
     * enabled.
     */
    public static final ModConfigSpec.BooleanValue LAVA_ALARM_WATER;

    // Module: Biome Toast (banner on biome change).
    public static final ModConfigSpec.BooleanValue BIOME_TOAST;

    // Module: Day & Moon (panel shown only while the peek key is held).
    public static final ModConfigSpec.BooleanValue DAY_MOON;

    static {
        // One builder collects every section; each push below must be matched by a pop, or the
        // following keys nest inside the still-open section.
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // Opens the "general" section; the translation strings are language keys for the in-game
        // config screen labels.
        builder.comment("Master switch for the whole HUD")
                .translation("survivalsense.configuration.general")
                .push("general");

        MASTER = builder
                .comment("Enable the Survival Sense HUD")
                .translation("survivalsense.configuration.general.masterEnabled")
                .define("masterEnabled", true);

        builder.pop();

        builder.comment("Directional compass bar for nearby hostile mobs")
                .translation("survivalsense.configuration.danger_radar")
                .push("danger_radar");

        // The key "enabled" recurs in several sections; it stays distinct because its full path
        // includes the section, for example danger_radar.enabled.
        DANGER_RADAR = builder
                .comment("Enable the danger compass bar")
                .translation("survivalsense.configuration.danger_radar.enabled")
                .define("enabled", true);

        DANGER_RANGE = builder
                .comment("Radius (blocks) to show hostiles")
                .translation("survivalsense.configuration.danger_radar.range")
                .defineInRange("range", 24, 4, 128);

        DANGER_LIST = builder
                .comment("Show the nearest-hostile label under the bar")
                .translation("survivalsense.configuration.danger_radar.nearestLabel")
                .define("nearestLabel", true);

        // Closes danger_radar so that fall_predictor below becomes a sibling section instead of a
        // child.
        builder.pop();

        builder.comment("Predicted fall damage (in the air, or peeking over an edge)")
                .translation("survivalsense.configuration.fall_predictor")
                .push("fall_predictor");

        FALL_PREDICTOR = builder
                .comment("Enable the fall predictor")
                .translation("survivalsense.configuration.fall_predictor.enabled")
                .define("enabled", true);

        builder.pop();

        builder.comment("Warn when the block you look at hides lava/water")
                .translation("survivalsense.configuration.lava_alarm")
                .push("lava_alarm");

        LAVA_ALARM = builder
                .comment("Enable the lava alarm")
                .translation("survivalsense.configuration.lava_alarm.enabled")
                .define("enabled", true);

        LAVA_ALARM_WATER = builder
                .comment("Also warn about water behind blocks")
                .translation("survivalsense.configuration.lava_alarm.warnWater")
                .define("warnWater", false);

        builder.pop();

        builder.comment("Announce biome changes with a banner")
                .translation("survivalsense.configuration.biome_toast")
                .push("biome_toast");

        BIOME_TOAST = builder
                .comment("Enable the biome change banner")
                .translation("survivalsense.configuration.biome_toast.enabled")
                .define("enabled", true);

        builder.pop();

        builder.comment("Day and moon panel, shown only while the peek key is held")
                .translation("survivalsense.configuration.day_moon")
                .push("day_moon");

        DAY_MOON = builder
                .comment("Enable the day/moon peek panel")
                .translation("survivalsense.configuration.day_moon.enabled")
                .define("enabled", true);

        // The last section is closed before build, so no section is left open when the spec is
        // created.
        builder.pop();

        SPEC = builder.build();
    }

}
