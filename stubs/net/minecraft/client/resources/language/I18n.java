// Stand-in for Minecraft's language lookup: reads each loaded mod's en_us.json.
package net.minecraft.client.resources.language;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;

public final class I18n {
    private static final Pattern ENTRY = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"");

    private I18n() {}

    /** The English text for a translation key, or the key itself where no mod names it. */
    public static String get(String key) {
        for (ModContainer mod : ModList.get().getMods()) {
            try (InputStream in = I18n.class.getResourceAsStream("/assets/" + mod.getModId() + "/lang/en_us.json")) {
                if (in == null) continue;
                Matcher entry = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                while (entry.find()) {
                    if (entry.group(1).equals(key)) return entry.group(2);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return key;
    }
}
