// Stand-in for Minecraft's environment attributes: a level's values by position.
package net.minecraft.world.attribute;

import java.util.function.BiFunction;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.MoonPhase;

public final class EnvironmentAttributes {
    public record Attribute<T>(BiFunction<ClientLevel, BlockPos, T> value) {}

    /** The phase follows the day number: day % 8, from a full moon on day 0. */
    public static final Attribute<MoonPhase> MOON_PHASE = new Attribute<>(
            (level, pos) -> MoonPhase.values()[(int) (level.getDayTime() / 24000L % 8)]);

    private final ClientLevel level;

    public EnvironmentAttributes(ClientLevel level) { this.level = level; }

    public <T> T getValue(Attribute<T> attribute, BlockPos pos) { return attribute.value().apply(level, pos); }
}
