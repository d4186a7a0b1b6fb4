package Telretia.inventorysaver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;

class InventorySaverTest {
    @Test
    void configTakesKeyFromFileAndKeepsDefaults() throws Exception {
        FMLPaths.gameDir = Files.createTempDirectory("game");
        Path config = Files.createDirectories(FMLPaths.CONFIGDIR.get());
        Files.writeString(config.resolve("inventorysaver.properties"), "jeiSaveKey=290\n");
        Config.load();
        assertEquals(295, Config.inventorySaveKey);
        assertEquals(290, Config.jeiSaveKey);
        assertEquals(297, Config.lookedBlockSaveKey);
    }
}
