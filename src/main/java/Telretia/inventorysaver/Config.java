/*
 * Holds the three hotkey codes as mutable statics that load() may overwrite from
 * inventorysaver.properties in the config directory, so load must run before anything reads the
 * codes.
 */
package Telretia.inventorysaver;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Logger;

import net.neoforged.fml.loading.FMLPaths;

public class Config {
    private static final Logger LOGGER = Logger.getLogger("InventorySaver");

    // GLFW key codes of F6, F7 and F8.
    public static int inventorySaveKey = 295;
    public static int jeiSaveKey = 296;
    public static int lookedBlockSaveKey = 297;

    // A key that config/inventorysaver.properties lacks keeps its default.
    public static void load() {
        File configFile = new File(FMLPaths.CONFIGDIR.get().toFile(), "inventorysaver.properties");
        // With no file, load returns without logging and all three defaults stand.
        if (!configFile.exists()) return;

        Properties properties = new Properties();
        try (FileReader reader = new FileReader(configFile)) {
            properties.load(reader);
            // An absent key falls back to the current value as text, e.g. "295", which parses back
            // unchanged; a value that is not an integer throws NumberFormatException, which the
            // catch below does not take.
            inventorySaveKey = Integer.parseInt(properties.getProperty("inventorySaveKey", "" + inventorySaveKey));
            jeiSaveKey = Integer.parseInt(properties.getProperty("jeiSaveKey", "" + jeiSaveKey));
            lookedBlockSaveKey = Integer.parseInt(properties.getProperty("lookedBlockSaveKey", "" + lookedBlockSaveKey));
        } catch (IOException e) {
            LOGGER.severe("Failed to load config: " + e.getMessage());
        }
    }
}
