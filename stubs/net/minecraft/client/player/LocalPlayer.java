// Stand-in for Minecraft's local player: the state that the host sets and the mod reads.
package net.minecraft.client.player;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * State lives in public fields the host sets directly. getViewVector ignores its partial tick, and
 * the eye sits a fixed 1.62 above the feet whatever the pose. getAttributeValue reads a map seeded
 * only with safe fall distance 3 and fall damage multiplier 1, so any other id fails unboxing
 * null.
 */
public class LocalPlayer extends Entity {
    /** Yaw: 0 faces south (+Z), 90 west; pitch: positive looks down. */
    public float yRot;
    public float xRot;
    public Vec3 deltaMovement = Vec3.ZERO;
    public boolean onGround = true;
    public boolean creative;
    public boolean spectator;
    public boolean passenger;
    public boolean inWater;
    public boolean inLava;
    public boolean climbing;
    public boolean fallFlying;
    public boolean suppressingBounce;
    public float health = 20F;
    public float absorption;
    /** Attribute values by id, at the game's defaults. */
    public final Map<Identifier, Double> attributes = new HashMap<>(
            Map.of(Attributes.SAFE_FALL_DISTANCE, 3.0, Attributes.FALL_DAMAGE_MULTIPLIER, 1.0));
    private final Abilities abilities = new Abilities();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Identifier, MobEffectInstance> effects = new HashMap<>();

    public LocalPlayer(Vec3 position) { super("Player", position); }

    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public Vec3 getEyePosition() { return position().add(new Vec3(0, 1.62, 0)); }

    public Vec3 getViewVector(float partialTick) {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean onGround() { return onGround; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public Abilities getAbilities() { return abilities; }
    public boolean isCreative() { return creative; }
    public boolean isSpectator() { return spectator; }
    public boolean isPassenger() { return passenger; }
    public boolean isInWater() { return inWater; }
    public boolean isInLava() { return inLava; }
    public boolean onClimbable() { return climbing; }
    public boolean isFallFlying() { return fallFlying; }
    public boolean isSuppressingBounce() { return suppressingBounce; }
    public float getHealth() { return health; }
    public float getAbsorptionAmount() { return absorption; }
    public double getAttributeValue(Identifier attribute) { return attributes.get(attribute); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public MobEffectInstance getEffect(Identifier effect) { return effects.get(effect); }
    public boolean hasEffect(Identifier effect) { return effects.containsKey(effect); }
    public void addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); }
}
