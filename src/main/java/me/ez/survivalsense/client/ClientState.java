package me.ez.survivalsense.client;

/**
 * Runtime client-side state that is not config.
 */
public final class ClientState
{
    /**
     * Static holder only. hudEnabled is never saved, so the HUD starts on at every launch.
     */
    private ClientState()
    {
    }

    /** HUD on/off, flipped by the toggle keybind. */
    public static boolean hudEnabled = true;
}
