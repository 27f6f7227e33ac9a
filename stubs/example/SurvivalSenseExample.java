// The start: plays the game's part for Survival Sense on the stand-in host in stubs/. It loads the mod, builds a
// small world, runs ticks and frames as a player would, and prints what each frame draws.
package example;

import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.SurvivalSense;
import me.ez.survivalsense.client.ClientSetup;
import me.ez.survivalsense.client.ClientState;
import me.ez.survivalsense.client.ClientTickHandler;
import me.ez.survivalsense.client.WorldHighlights;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class SurvivalSenseExample {
    private SurvivalSenseExample() {}

    public static void main(String[] args) {
        Minecraft mc = Minecraft.start(SurvivalSense.class, ClientSetup.class, ClientTickHandler.class,
                WorldHighlights.class);
        for (ModConfigSpec.ConfigValue<?> value : List.of(Config.MASTER, Config.DANGER_RADAR, Config.DANGER_RANGE,
                Config.DANGER_LIST, Config.FALL_PREDICTOR, Config.LAVA_ALARM, Config.LAVA_ALARM_WATER,
                Config.BIOME_TOAST, Config.DAY_MOON)) {
            System.out.println("config " + String.join(".", value.getPath()) + " = " + value.get());
        }
        for (KeyMapping key : mc.options.keyMappings) {
            System.out.println("key " + I18n.get(key.getCategory().translationKey()) + " > "
                    + I18n.get(key.getName()) + " [" + (char) key.getKey() + "]");
        }
        System.out.println("gui layers " + mc.guiLayers());

        Holder<Biome> plains = Holder.of("minecraft:plains");
        Holder<Biome> darkForest = Holder.of("minecraft:dark_forest");
        ClientLevel level = new ClientLevel(-64, pos -> pos.getX() < 20 ? plains : darkForest);
        level.setDayTime(60000);
        for (int x = -4; x < 28; x++) {
            for (int z = -4; z < 8; z++) {
                level.setBlock(new BlockPos(x, 59, z), Blocks.STONE.defaultBlockState());
            }
        }
        for (int y = 60; y < 70; y++) {
            level.setBlock(new BlockPos(10, y, 0), Blocks.STONE.defaultBlockState());
        }
        place(level, 6, 59, 0, Blocks.HAY_BLOCK);
        place(level, 7, 59, 0, Blocks.WATER);
        place(level, 0, 61, 2, Blocks.STONE);
        place(level, 0, 61, 3, Blocks.LAVA);
        level.addEntity(new Monster("Zombie", new Vec3(2.5, 60, 5.5)));
        level.addEntity(new Monster("Creeper", new Vec3(12.5, 60, 0.5)));
        level.addEntity(new Monster("Skeleton", new Vec3(-9.5, 60, -9.5)));
        level.addEntity(new Entity("Cow", new Vec3(1.5, 60, 1.5)));
        LocalPlayer player = new LocalPlayer(new Vec3(0.5, 60, 0.5));
        level.addEntity(player);
        mc.level = level;
        mc.player = player;

        run(mc, 1, "joined in the plains, facing a stone block with lava behind it");

        mc.hold(InputConstants.KEY_M, true);
        run(mc, 1, "holding M");
        mc.hold(InputConstants.KEY_M, false);

        player.setPos(new Vec3(10.5, 70, 0.9));
        player.xRot = 80;
        run(mc, 1, "on a 10-block pillar, looking down over its edge");

        player.xRot = 0;
        player.onGround = false;
        player.deltaMovement = new Vec3(0, -0.8, 0);
        player.fallDistance = 4;
        for (int x : new int[] {6, 7, 4}) {
            player.setPos(new Vec3(x + 0.5, 80, 0.5));
            run(mc, 1, "falling 4 blocks so far, 20 above " + level.getBlockState(new BlockPos(x, 59, 0)).getBlock());
        }

        player.onGround = true;
        player.fallDistance = 0;
        player.deltaMovement = Vec3.ZERO;
        player.setPos(new Vec3(24.5, 60, 0.5));
        run(mc, 10, "walked into the dark forest, 10 ticks on");

        mc.press(InputConstants.KEY_H);
        run(mc, 1, "pressed H");
        mc.press(InputConstants.KEY_H);
        mc.press(InputConstants.KEY_H);
        run(mc, 1, "pressed H twice in one tick");
        mc.press(InputConstants.KEY_H);
        run(mc, 1, "pressed H again");

        mc.options.hideGui = true;
        run(mc, 1, "F1 hides the GUI");
        mc.options.hideGui = false;

        Config.MASTER.set(false);
        run(mc, 1, "general.masterEnabled off");
        mc.press(InputConstants.KEY_H);
        mc.press(InputConstants.KEY_O);
        run(mc, 1, "master off, pressed H and O");
        System.out.println("  HUD on: " + ClientState.hudEnabled);
    }

    private static void place(ClientLevel level, int x, int y, int z, Block block) {
        level.setBlock(new BlockPos(x, y, z), block.defaultBlockState());
    }

    /** Runs ticks, then one frame, and prints what the frame drew. */
    private static void run(Minecraft mc, int ticks, String title) {
        for (int i = 0; i < ticks; i++) {
            mc.tick();
        }
        GuiGraphicsExtractor frame = mc.renderFrame();
        System.out.println("\n== " + title);
        for (GuiGraphicsExtractor.Text text : frame.texts) {
            System.out.printf("  text %-32s at %3d,%3d  #%08X%n", '"' + text.text() + '"', text.x(), text.y(), text.color());
        }
        // The radar draws its diamonds' widest rows on y 39: 7 pixels for the nearest hostile, 5 for the others.
        for (GuiGraphicsExtractor.Fill fill : frame.fills) {
            if (fill.y1() == 39 && fill.x2() - fill.x1() >= 5) {
                System.out.printf("  radar diamond %d px wide at x %d  #%08X%n", fill.x2() - fill.x1(), fill.x1(), fill.color());
            }
        }
        mc.renderBuffers().bufferSource().drawn.forEach(outline -> System.out.printf("  outline at %d %d %d  #%08X%n",
                outline.pos().getX(), outline.pos().getY(), outline.pos().getZ(), outline.color()));
        if (frame.fills.isEmpty() && frame.texts.isEmpty()) {
            System.out.println("  (nothing drawn)");
        }
        if (mc.screen instanceof ConfigurationScreen screen) {
            System.out.println("  screen: config of " + screen.mod.getModId() + " over " + screen.parent
                    + ", showing " + screen.labels());
        }
    }
}
