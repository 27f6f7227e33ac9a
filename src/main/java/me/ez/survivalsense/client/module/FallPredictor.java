/*
 * Each client tick, tick casts a ray to find the top face of the block the player will land on. It
 * estimates the fall damage there and stores the result in shared static fields, which render
 * draws and the accessors expose. Looking down more than 5 degrees previews a drop along the view
 * ray; otherwise a fall already in progress is traced straight down from the feet. Each tick
 * starts by clearing active and landingPos, so a failed check hides the panel rather than leaving
 * a stale estimate.
 */
package me.ez.survivalsense.client.module;

import java.util.Locale;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.client.HudRender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Estimates the block that the current fall will land on and the damage for
 * that landing. While falling, a collision ray is cast straight down from the
 * feet; while looking downward, the view ray previews a drop onto the targeted
 * block. Server-side modifiers are unknowable on the client and may change the
 * actual outcome.
 */
public final class FallPredictor {
    private static float damagePoints;
    private static double depth;
    private static boolean lethal;
    private static boolean safeLanding;
    private static boolean preview;
    private static boolean active;
    private static boolean creativePreview;
    private static BlockPos landingPos;

    private FallPredictor() {}

    public static void tick(Minecraft mc) {
        active = false;
        landingPos = null;
        LocalPlayer player = mc.player;
        if (!Config.FALL_PREDICTOR.get() || player == null || mc.level == null
                || player.isSpectator() || player.isPassenger()) return;

        BlockHitResult hit = null;
        preview = false;
        if (player.getXRot() > 5F) {
            Vec3 eye = player.getEyePosition();
            Vec3 direction = player.getViewVector(1F);
            // The length of view ray needed to reach 2 blocks below the world floor, capped at
            // 4096; direction.y is negative here. Eye y 70, floor -64 and direction.y -0.5 give
            // 136 / 0.5 = 272.
            double range = Math.min(4096.0,
                    (eye.y - mc.level.getMinY() + 2.0) / -direction.y);
            hit = mc.level.clip(new ClipContext(eye, eye.add(direction.scale(range)),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, player));
            preview = true;
        } else if (!player.onGround() && player.getDeltaMovement().y < 0
                && !player.getAbilities().flying && !player.isFallFlying()
                && !player.onClimbable() && !player.isInWater() && !player.isInLava()) {
            Vec3 position = player.position();
            hit = mc.level.clip(new ClipContext(position,
                    new Vec3(position.x, mc.level.getMinY() - 1, position.z),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, player));
        }
        // Only a landing on the top face of a block in a loaded chunk counts; misses and hits on
        // any other face are dropped.
        if (hit == null || hit.getType() != HitResult.Type.BLOCK
                || hit.getDirection() != Direction.UP
                || !mc.level.hasChunkAt(hit.getBlockPos())) return;

        // Depth is measured from the player's feet, even in preview mode where the ray starts at
        // the eyes. Drops of 3 blocks or less are ignored.
        depth = player.getY() - hit.getLocation().y;
        if (depth <= 3.0) return;

        landingPos = hit.getBlockPos().immutable();
        BlockState landing = mc.level.getBlockState(landingPos);
        boolean water = landing.getFluidState().typeHolder().is(FluidTags.WATER);
        boolean slime = landing.is(Blocks.SLIME_BLOCK) && !player.isSuppressingBounce();
        // Water and a slime block whose bounce is not suppressed cancel damage. Hay and honey
        // blocks scale it to 0.2, and anything else leaves it at 1.
        double factor = water || slime ? 0.0
                : landing.is(Blocks.HAY_BLOCK) || landing.is(Blocks.HONEY_BLOCK) ? 0.2 : 1.0;

        double effectiveDepth = depth;
        // Adds the distance already fallen, so a fall in progress also counts the height above the
        // current position; a bed then halves the total.
        if (!player.onGround() && !player.getAbilities().flying) effectiveDepth += player.fallDistance;
        if (landing.getBlock() instanceof BedBlock) effectiveDepth *= 0.5;
        int base = FallDamageMath.baseDamage(effectiveDepth,
                player.getAttributeValue(Attributes.SAFE_FALL_DISTANCE),
                factor * player.getAttributeValue(Attributes.FALL_DAMAGE_MULTIPLIER));

        Registry<Enchantment> enchantments = mc.level.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT);
        // Sums Protection levels from all four armor pieces, plus three per Feather Falling level
        // on the boots. Protection IV on two pieces with Feather Falling IV boots gives 8 + 12 =
        // 20, the cap that reducedDamage applies.
        int protection = 0;
        for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET }) {
            ItemStack stack = player.getItemBySlot(slot);
            protection += EnchantmentHelper.getItemEnchantmentLevel(
                    enchantments.getOrThrow(Enchantments.PROTECTION), stack);
            if (slot == EquipmentSlot.FEET) protection += 3 * EnchantmentHelper.getItemEnchantmentLevel(
                    enchantments.getOrThrow(Enchantments.FEATHER_FALLING), stack);
        }
        MobEffectInstance resistance = player.getEffect(MobEffects.RESISTANCE);
        damagePoints = FallDamageMath.reducedDamage(base, protection,
                resistance == null ? -1 : resistance.getAmplifier());
        // Slow Falling is treated as removing all fall damage.
        if (player.hasEffect(MobEffects.SLOW_FALLING)) damagePoints = 0F;

        // A zero-damage landing into lava is not reported as safe.
        safeLanding = damagePoints == 0F
                && !landing.getFluidState().typeHolder().is(FluidTags.LAVA);
        // Absorption counts toward survival, so the damage must reach health plus absorption to be
        // lethal.
        lethal = damagePoints >= player.getHealth() + player.getAbsorptionAmount();
        // Creative players get the same survival estimate; only the label differs.
        creativePreview = player.isCreative();
        active = true;
    }

    public static void render(GuiGraphicsExtractor g, Minecraft mc) {
        if (!Config.FALL_PREDICTOR.get() || !active) return;
        int color = safeLanding ? HudRender.GOOD : lethal ? HudRender.BAD : HudRender.WARN;
        String mode = creativePreview ? "SURVIVAL PREVIEW" : preview ? "DROP PREVIEW" : "FALL ESTIMATE";
        String main = safeLanding ? "No fall damage"
                : String.format(Locale.ROOT, "~%.1f hearts", damagePoints / 2F);
        String detail = Math.round(depth) + " blocks down" + (lethal ? "  /  LETHAL" : "");
        int w = Math.max(156, Math.max(mc.font.width(main), mc.font.width(detail)) + 48);
        int x = g.guiWidth() - w - 10;
        int y = g.guiHeight() / 2 - 24;

        HudRender.accentPanel(g, x, y, w, 49, HudRender.PANEL_BG, HudRender.PANEL_BORDER, color);
        HudRender.diamond(g, x + 16, y + 25, 5, color);
        g.text(mc.font, mode, x + 30, y + 7, HudRender.MUTED, false);
        g.text(mc.font, main, x + 30, y + 20, color, true);
        g.text(mc.font, detail, x + 30, y + 34, HudRender.TEXT, false);
    }

    public static boolean isActive() { return active; }
    public static BlockPos landingPos() { return active ? landingPos : null; }
    /**
     * These two keep the last estimate after active turns false, so their values only mean
     * something while isActive is true.
     */
    public static boolean isSafeLanding() { return safeLanding; }
    public static boolean isLethal() { return lethal; }
}
