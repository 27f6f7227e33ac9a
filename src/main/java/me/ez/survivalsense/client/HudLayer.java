package me.ez.survivalsense.client;

import me.ez.survivalsense.Config;
import me.ez.survivalsense.client.module.BiomeToast;
import me.ez.survivalsense.client.module.DangerRadar;
import me.ez.survivalsense.client.module.DayMoonInfo;
import me.ez.survivalsense.client.module.FallPredictor;
import me.ez.survivalsense.client.module.LavaAlarm;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.neoforged.neoforge.client.gui.GuiLayer;

/**
 * Draws the HUD modes. Cheap state checks happen first; work only happens while in world,
 * HUD enabled, and the vanilla GUI is not hidden (so F1 also hides Survival Sense).
 */
public class HudLayer implements GuiLayer
{
    @Override
    public void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker)
    {
        Minecraft mc = Minecraft.getInstance();
        // The null checks come first because the modules read mc.player and mc.level. hideGui
        // makes F1 hide this HUD as well.
        if (mc.player == null || mc.level == null || mc.options.hideGui)
        {
            return;
        }
        // Config is read only after the cheap field checks pass.
        if (!ClientState.hudEnabled || !Config.MASTER.get())
        {
            return;
        }

        // Drawing order matters: later modules paint over earlier ones where they overlap.
        DangerRadar.render(graphics, mc);
        BiomeToast.render(graphics, mc);
        DayMoonInfo.render(graphics, mc);
        FallPredictor.render(graphics, mc);
        LavaAlarm.render(graphics, mc);
    }
}
