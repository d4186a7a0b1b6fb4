/*
 * Checks the mod end to end through Example: it starts once with a config that sets only
 * jeiSaveKey, and then each test simulates keys and inspects the export files. Before each test
 * the mod waits past the one-second save gap and deletes all three exports, so an existing file
 * proves a save made in that test.
 */
package Telretia.inventorysaver;

import static Telretia.inventorysaver.Example.*;
import static com.mojang.blaze3d.platform.InputConstants.Type.KEYSYM;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.HitResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the mod once: each start adds a tick listener to the static game bus. */
class InventorySaverTest {
    @BeforeAll
    static void startWithConfig() throws Exception {
        Path config = Files.createDirectories(Files.createTempDirectory("game").resolve("config"));
        // Only the JEI key changes; the other two keep 295 and 297, as the mapping test checks.
        Files.writeString(config.resolve("inventorysaver.properties"), "jeiSaveKey=290\n");
        start(config.getParent());
    }

    @BeforeEach
    void waitPastThrottleAndClear() throws Exception {
        Thread.sleep(1100);
        for (String name : List.of("inventory.txt", "jei_page.txt", "looked_block.txt")) Files.deleteIfExists(exported(name));
    }

    static boolean saved(String name) {
        return Files.exists(exported(name));
    }

    @Test
    void startRegistersMappingsWithConfiguredKeys() {
        String category = "key.categories.inventorysaver";
        // Order matters here: registration must go inventory, then JEI, then looked block, and
        // record equality compares name, type, code and category.
        assertEquals(List.of(
                new KeyMapping("key.inventorysaver.save_inventory", KEYSYM, 295, category),
                new KeyMapping("key.inventorysaver.save_jei", KEYSYM, 290, category),
                new KeyMapping("key.inventorysaver.save_looked_block", KEYSYM, 297, category)), keyMappings.mappings);
    }

    @Test
    void inventoryKeyListsEachFilledSlot() throws Exception {
        press(Config.inventorySaveKey);
        // The empty second slot is skipped, the repeated dirt is kept, and each id ends in a
        // newline.
        assertEquals("minecraft:dirt\nminecraft:stick\nminecraft:dirt\n", read("inventory.txt"));
    }

    @Test
    void blockKeySavesLookedAtBlockAndMissKeepsEarlierFile() throws Exception {
        press(Config.lookedBlockSaveKey);
        assertEquals("minecraft:stone\n", read("looked_block.txt"));
        // A marker that the looked-block export would overwrite if the miss saved anything.
        Files.writeString(exported("looked_block.txt"), "earlier");
        HitResult blockHit = Minecraft.getInstance().hitResult;
        // An anonymous HitResult is not a BlockHitResult, so no block is looked at.
        Minecraft.getInstance().hitResult = new HitResult() {};
        Thread.sleep(1100);
        press(Config.lookedBlockSaveKey);
        Minecraft.getInstance().hitResult = blockHit;
        assertEquals("earlier", read("looked_block.txt"));
    }

    @Test
    void tickFiresOnPressEdgeAtMostOncePerSecondInOrder() throws Exception {
        int inventoryKey = Config.inventorySaveKey;
        int blockKey = Config.lookedBlockSaveKey;
        tick(inventoryKey);
        Files.delete(exported("inventory.txt"));
        // Inventory is still held, so it has no new edge; block is a new edge, but it falls within
        // 1000 ms of the save above, so it is dropped.
        tick(inventoryKey, blockKey);
        Thread.sleep(1100);
        // Both keys are still held after the wait, so neither has a new edge and neither fires.
        tick(inventoryKey, blockKey);
        assertFalse(saved("inventory.txt"), "held key fired twice");
        assertFalse(saved("looked_block.txt"), "fired within 1000 ms");
        tick();
        // Both keys have fresh edges after the gap: inventory saves first, and block gets nothing
        // in this tick.
        tick(inventoryKey, blockKey);
        tick();
        assertTrue(saved("inventory.txt"));
        assertFalse(saved("looked_block.txt"), "two keys fired in a tick");
    }

    @Test
    void jeiKeySavesVisibleItemsOnceThePluginHasTheRuntime() throws Exception {
        // Relies on no earlier test having passed the runtime to the plugin.
        press(Config.jeiSaveKey);
        assertFalse(saved("jei_page.txt"));
        new InventorySaverJeiPlugin().onRuntimeAvailable(JEI_RUNTIME);
        Thread.sleep(1100);
        press(Config.jeiSaveKey);
        // Unlike inventory.txt, each item appears once, the empty slot is absent and there is no
        // trailing newline.
        assertEquals("Visible JEI Items:\nminecraft:dirt\nminecraft:stick", read("jei_page.txt"));
    }

    @Test
    void keyInScreenSavesForHeldKeyOncePerSecond() throws Exception {
        pressInScreen(Config.lookedBlockSaveKey);
        assertEquals("minecraft:stone\n", read("looked_block.txt"));
        Files.delete(exported("looked_block.txt"));
        // There is no wait since the first call, so the one-second gap blocks this save.
        pressInScreen(Config.lookedBlockSaveKey);
        assertFalse(saved("looked_block.txt"));
    }
}
