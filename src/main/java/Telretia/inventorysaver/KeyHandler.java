/*
 * Exports game data to text files in an "Inventory Exporter" folder inside the game directory when
 * one of three configured keys is pressed. It can write the item ids in the player's inventory,
 * the item ids JEI currently shows, or the id of the block under the crosshair. register builds
 * the key mappings and adds a client tick listener that spots a fresh press and calls the matching
 * private save method. registerKeyBindings hands the mappings to the game and needs register to
 * have run first. The JEI runtime arrives separately through setJeiRuntime, and the force methods
 * let other code start the same exports.
 */
package Telretia.inventorysaver;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.runtime.IIngredientListOverlay;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

public class KeyHandler {
    private static final Logger LOGGER = Logger.getLogger("InventorySaver");
    private static KeyMapping saveInventoryKey;
    private static KeyMapping saveJEIKey;
    private static KeyMapping saveLookedAtBlockKey;
    /**
     * Null until setJeiRuntime is called; while it is null the JEI export only logs a warning.
     */
    private static IJeiRuntime jeiRuntime;

    /**
     * Key states from the previous tick, so an export fires only when a key goes from up to down,
     * not on every tick it is held.
     */
    private static boolean lastInventoryKey = false;
    private static boolean lastJEIKey = false;
    private static boolean lastBlockKey = false;
    /**
     * One cooldown shared by all three keys: after any export, none of them can fire again until
     * MIN_INTERVAL_MS has passed.
     */
    private static long lastTriggerTime = 0;
    private static final long MIN_INTERVAL_MS = 1000;

    public static void setJeiRuntime(IJeiRuntime runtime) {
        jeiRuntime = runtime;
    }

    public static void register() {
        saveInventoryKey = new KeyMapping("key.inventorysaver.save_inventory", InputConstants.Type.KEYSYM,
                Config.inventorySaveKey, "key.categories.inventorysaver");

        saveJEIKey = new KeyMapping("key.inventorysaver.save_jei", InputConstants.Type.KEYSYM,
                Config.jeiSaveKey, "key.categories.inventorysaver");

        saveLookedAtBlockKey = new KeyMapping("key.inventorysaver.save_looked_block", InputConstants.Type.KEYSYM,
                Config.lookedBlockSaveKey, "key.categories.inventorysaver");

        // Key state is read through InputConstants with the raw Config codes, not through the
        // KeyMapping objects created above.
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post event) -> {
            Minecraft mc = Minecraft.getInstance();
            if (mc.player == null) return;

            boolean currentInv = InputConstants.isKeyDown(mc.getWindow().getWindow(), Config.inventorySaveKey);
            boolean currentJEI = InputConstants.isKeyDown(mc.getWindow().getWindow(), Config.jeiSaveKey);
            boolean currentBlock = InputConstants.isKeyDown(mc.getWindow().getWindow(), Config.lookedBlockSaveKey);

            long now = System.currentTimeMillis();
            // At most one export runs per tick, checked in the order inventory, JEI, block, so if
            // two fresh presses land in the same tick only the first is handled. Example:
            // inventory fired at 5000 ms and JEI is pressed at 5600 ms; 600 < 1000, so nothing
            // runs.
            if (now - lastTriggerTime >= MIN_INTERVAL_MS) {
                if (currentInv && !lastInventoryKey) {
                    saveInventory();
                    lastTriggerTime = now;
                } else if (currentJEI && !lastJEIKey) {
                    saveVisibleJeiItems();
                    lastTriggerTime = now;
                } else if (currentBlock && !lastBlockKey) {
                    saveLookedAtBlock();
                    lastTriggerTime = now;
                }
            }

            // Updated on every tick, even during the cooldown, so a press made inside the cooldown
            // is dropped rather than deferred: the key has to be released and pressed again later.
            lastInventoryKey = currentInv;
            lastJEIKey = currentJEI;
            lastBlockKey = currentBlock;
        });
    }

    /**
     * Registers the fields as they currently stand, so they are only filled if register has
     * already run.
     */
    public static void registerKeyBindings(RegisterKeyMappingsEvent event) {
        event.register(saveInventoryKey);
        event.register(saveJEIKey);
        event.register(saveLookedAtBlockKey);
    }

    private static void saveInventory() {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        if (player == null) return;

        // Missing directories are created; if that fails, opening the writer throws and the
        // IOException is logged.
        File exportDir = new File(FMLPaths.GAMEDIR.get().toFile(), "Inventory Exporter");
        if (!exportDir.exists()) exportDir.mkdirs();
        File inventoryFile = new File(exportDir, "inventory.txt");

        // FileWriter without append replaces the previous file on every export.
        try (FileWriter writer = new FileWriter(inventoryFile)) {
            // Writes one namespace:path line per non-empty stack in the items list, with no count,
            // so an item that fills two slots appears twice.
            for (ItemStack stack : player.getInventory().items) {
                if (!stack.isEmpty()) {
                    String modid = BuiltInRegistries.ITEM.getKey(stack.getItem()).getNamespace();
                    String itemName = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
                    writer.write(modid + ":" + itemName + "\n");
                }
            }
            LOGGER.info("Inventory saved to inventory.txt");
        } catch (IOException e) {
            LOGGER.severe("Failed to save inventory: " + e.getMessage());
        }
    }

    private static void saveVisibleJeiItems() {
        if (jeiRuntime == null) {
            LOGGER.warning("JEI Runtime not available.");
            return;
        }

        IIngredientListOverlay overlay = jeiRuntime.getIngredientListOverlay();
        if (overlay == null) {
            LOGGER.warning("JEI IngredientListOverlay not available.");
            return;
        }

        File exportDir = new File(FMLPaths.GAMEDIR.get().toFile(), "Inventory Exporter");
        if (!exportDir.exists()) exportDir.mkdirs();
        File jeiPageFile = new File(exportDir, "jei_page.txt");

        try (FileWriter writer = new FileWriter(jeiPageFile)) {
            writer.write("Visible JEI Items:\n");
            List<ItemStack> stacks = overlay.getVisibleIngredients(VanillaTypes.ITEM_STACK);
            // Drops empty stacks and items with no registry key, then removes duplicates while
            // keeping first-seen order; ids are joined with no newline after the last one.
            String content = stacks.stream()
                    .filter(stack -> !stack.isEmpty())
                    .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()))
                    .filter(loc -> loc != null)
                    .map(loc -> loc.getNamespace() + ":" + loc.getPath())
                    .distinct()
                    .collect(Collectors.joining("\n"));
            writer.write(content);
            LOGGER.info("JEI items saved to jei_page.txt");
        } catch (IOException e) {
            LOGGER.severe("Failed to save JEI items: " + e.getMessage());
        }
    }

    private static void saveLookedAtBlock() {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null || minecraft.player == null) return;

        HitResult hit = minecraft.hitResult;
        // Only a block hit is exported; any other hit result, or none, leaves the file untouched.
        if (hit instanceof BlockHitResult blockHit) {
            BlockPos pos = blockHit.getBlockPos();
            BlockState state = minecraft.level.getBlockState(pos);
            Block block = state.getBlock();
            ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);

            File exportDir = new File(FMLPaths.GAMEDIR.get().toFile(), "Inventory Exporter");
            if (!exportDir.exists()) exportDir.mkdirs();
            File outFile = new File(exportDir, "looked_block.txt");

            try (FileWriter writer = new FileWriter(outFile)) {
                writer.write(key.getNamespace() + ":" + key.getPath() + "\n");
                LOGGER.info("Block saved to looked_block.txt");
            } catch (IOException e) {
                LOGGER.severe("Failed to save looked-at block: " + e.getMessage());
            }
        }
    }

    /**
     * Public entry points used by ScreenMixin; they skip the tick listener's edge detection and
     * cooldown.
     */
    public static void forceSaveInventory() {
        saveInventory();
    }

    public static void forceSaveJEI() {
        saveVisibleJeiItems();
    }

    public static void forceSaveLookedAtBlock() {
        saveLookedAtBlock();
    }
}
