// Stand-in for Minecraft's mob effects: the ids of those the mod reads.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public final class MobEffects {
    public static final Identifier RESISTANCE = Identifier.parse("minecraft:resistance");
    public static final Identifier SLOW_FALLING = Identifier.parse("minecraft:slow_falling");

    private MobEffects() {}
}
