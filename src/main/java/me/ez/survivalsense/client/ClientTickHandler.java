/*
 * Runs after every client tick and first drains the toggle and config key presses, then ticks each
 * analysis module in a fixed order. The key handling runs before the master check, so H and O
 * still work while MASTER is off. Turning off hudEnabled does not stop the modules from ticking;
 * it only suppresses drawing in the HUD layer and in the world highlights.
 */
package me.ez.survivalsense.client;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.client.module.BiomeToast;
import me.ez.survivalsense.client.module.DangerRadar;
import me.ez.survivalsense.client.module.DayMoonInfo;
import me.ez.survivalsense.client.module.FallPredictor;
import me.ez.survivalsense.client.module.LavaAlarm;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;

/**
 * Per-tick bookkeeping: keybind handling plus ticking every analysis module.
 */
@EventBusSubscriber(modid = "survivalsense", value = Dist.CLIENT)
public final class ClientTickHandler
{
    private ClientTickHandler()
    {
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event)
    {
        Minecraft mc = Minecraft.getInstance();

        // Drains every queued press, so two presses in one tick flip the flag twice and leave it
        // unchanged.
        while (Keybinds.TOGGLE.consumeClick())
        {
            ClientState.hudEnabled = !ClientState.hudEnabled;
        }

        // Passes the current screen as the parent so the config screen can return to it; nothing
        // opens if no mod container matches "survivalsense".
        while (Keybinds.OPEN_CONFIG.consumeClick())
        {
            // Open the in-game config screen.
            ModList.get().getModContainerById("survivalsense")
                    .ifPresent(container -> mc.setScreen(
                            new ConfigurationScreen(container, mc.screen)));
        }

        // With MASTER off, no module is ticked, so the module state that rendering reads is not
        // refreshed.
        if (!Config.MASTER.get())
        {
            return;
        }

        // Ticks in a fixed order: DangerRadar, FallPredictor, LavaAlarm, BiomeToast, DayMoonInfo.
        DangerRadar.tick(mc);
        FallPredictor.tick(mc);
        LavaAlarm.tick(mc);
        BiomeToast.tick(mc);
        DayMoonInfo.tick(mc);
    }
}
