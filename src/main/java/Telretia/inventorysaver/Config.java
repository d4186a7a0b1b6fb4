package Telretia.inventorysaver;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Logger;

import net.neoforged.fml.loading.FMLPaths;

public class Config {
    private static final Logger LOGGER = Logger.getLogger("InventorySaver");

    // GLFW key codes: F6, F7, F8.
    public static int inventorySaveKey = 295;
    public static int jeiSaveKey = 296;
    public static int lookedBlockSaveKey = 297;

    /**
     * Reads the key codes from inventorysaver.properties in the config folder; a key the file
     * lacks, or a missing file, keeps its default.
     */
    public static void load() {
        File configFile = new File(FMLPaths.CONFIGDIR.get().toFile(), "inventorysaver.properties");
        if (!configFile.exists()) return;

        Properties properties = new Properties();
        try (FileReader reader = new FileReader(configFile)) {
            properties.load(reader);
        } catch (IOException e) {
            LOGGER.severe("Failed to load config: " + e.getMessage());
        }
        inventorySaveKey = read(properties, "inventorySaveKey", inventorySaveKey);
        jeiSaveKey = read(properties, "jeiSaveKey", jeiSaveKey);
        lookedBlockSaveKey = read(properties, "lookedBlockSaveKey", lookedBlockSaveKey);
    }

    private static int read(Properties properties, String name, int defaultKey) {
        return Integer.parseInt(properties.getProperty(name, String.valueOf(defaultKey)));
    }
}
