// Stand-in for the Minecraft client. It loads one mod on the real event bus, and its
// game loop is the one the example and the tests run: a tick picks the block in view and posts ClientTickEvent.Post;
// a frame draws the registered GUI layers in order, then posts the level stage event.
package net.minecraft.client;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.state.LevelRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

public class Minecraft {
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;
    private static final double REACH = 4.5;
    private static Minecraft instance;

    static {
        // The game logs through log4j; the stand-in uses log4j's own simple logger.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    public final IEventBus bus = BusBuilder.builder().build();
    public final Options options = new Options();
    public final Font font = new Font();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public HitResult hitResult;
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private RegisterGuiLayersEvent guiLayers;

    public static Minecraft getInstance() { return instance; }

    /**
     * Starts the game with one mod: constructs its @Mod class with its container, registers its
     * event subscribers on the bus and posts the key and GUI layer registration events.
     */
    public static Minecraft start(Class<?> modClass, Class<?>... subscribers) {
        instance = new Minecraft();
        ModContainer container = new ModContainer(modClass.getAnnotation(Mod.class).value());
        ModList.get().add(container);
        try {
            modClass.getConstructor(ModContainer.class).newInstance(container);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass, e);
        }
        for (Class<?> subscriber : subscribers) {
            instance.bus.register(subscriber);
        }
        instance.options.keyMappings.addAll(instance.bus.post(new RegisterKeyMappingsEvent()).mappings);
        instance.options.keyMappings.forEach(mapping -> {
            mapping.clickCount = 0;
            mapping.down = false;
        });
        instance.guiLayers = instance.bus.post(new RegisterGuiLayersEvent());
        return instance;
    }

    public void setScreen(Screen screen) { this.screen = screen; }

    public RenderBuffers renderBuffers() { return renderBuffers; }

    public List<Identifier> guiLayers() { return guiLayers.order; }

    /** A key press: one click queued on each mapping bound to the key. */
    public void press(int key) {
        options.keyMappings.stream().filter(m -> m.getKey() == key).forEach(m -> m.clickCount++);
    }

    public void hold(int key, boolean down) {
        options.keyMappings.stream().filter(m -> m.getKey() == key).forEach(m -> m.down = down);
    }

    public void tick() {
        if (player != null && level != null) {
            Vec3 eye = player.getEyePosition();
            hitResult = level.clip(new ClipContext(eye, eye.add(player.getViewVector(1F).scale(REACH)),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, player));
        }
        bus.post(new ClientTickEvent.Post());
    }

    /** Draws one frame; the outlines that it drew stand in renderBuffers().bufferSource().drawn. */
    public GuiGraphicsExtractor renderFrame() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(GUI_WIDTH, GUI_HEIGHT);
        for (Identifier id : guiLayers.order) {
            guiLayers.layers.get(id).render(graphics, DeltaTracker.ONE);
        }
        renderBuffers.bufferSource().drawn.clear();
        if (player != null && level != null) {
            Vec3 camera = player.getEyePosition();
            renderBuffers.bufferSource().camera = camera;
            bus.post(new RenderLevelStageEvent.AfterTranslucentBlocks(new PoseStack(),
                    new LevelRenderState(new CameraRenderState(camera))));
        }
        return graphics;
    }
}
