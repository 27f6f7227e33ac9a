// Stand-in for Minecraft's active effect: an effect and its amplifier.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public class MobEffectInstance {
    private final Identifier effect;
    private final int amplifier;

    public MobEffectInstance(Identifier effect, int amplifier) {
        this.effect = effect;
        this.amplifier = amplifier;
    }

    public Identifier getEffect() { return effect; }
    public int getAmplifier() { return amplifier; }
}
