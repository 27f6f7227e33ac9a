package me.ez.survivalsense;

import java.util.List;

import me.ez.survivalsense.client.ClientSetup;
import me.ez.survivalsense.client.ClientState;
import me.ez.survivalsense.client.ClientTickHandler;
import me.ez.survivalsense.client.WorldHighlights;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/** Starts the stand-in game with the mod loaded, as the game joins it, in a small world that each test adds to. */
public final class TestGame {
    private TestGame() {}

    /**
     * A player standing at (0.5, 60, 0.5) on a stone floor at y 59, facing south; plains west of x 20, dark
     * forest from there on.
     */
    public static Minecraft start() {
        ClientState.hudEnabled = true;
        Minecraft mc = Minecraft.start(SurvivalSense.class, ClientSetup.class, ClientTickHandler.class,
                WorldHighlights.class);
        Holder<Biome> plains = Holder.of("minecraft:plains");
        Holder<Biome> darkForest = Holder.of("minecraft:dark_forest");
        mc.level = new ClientLevel(-64, pos -> pos.getX() < 20 ? plains : darkForest);
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                place(mc, x, 59, z, Blocks.STONE);
            }
        }
        mc.player = new LocalPlayer(new Vec3(0.5, 60, 0.5));
        mc.level.addEntity(mc.player);
        return mc;
    }

    /** Puts the player in the air at (0.5, y, 0.5), moving down. */
    public static void fall(Minecraft mc, double y) {
        mc.player.setPos(new Vec3(0.5, y, 0.5));
        mc.player.onGround = false;
        mc.player.deltaMovement = new Vec3(0, -0.5, 0);
    }

    public static void place(Minecraft mc, int x, int y, int z, Block block) {
        mc.level.setBlock(new BlockPos(x, y, z), block.defaultBlockState());
    }

    /** One tick, then one frame; returns the texts that the frame drew. */
    public static List<String> tickAndDraw(Minecraft mc) {
        mc.tick();
        return texts(mc.renderFrame());
    }

    public static List<String> texts(GuiGraphicsExtractor frame) {
        return frame.texts.stream().map(GuiGraphicsExtractor.Text::text).toList();
    }
}
