/*
 * Runs the mod without a game: start points the game directory at a given folder, constructs the
 * mod on a fresh mod bus, posts key-mapping registration, and builds a world with a player holding
 * dirt, empty, stick, dirt and with stone at the block the crosshair hits. Key input is simulated
 * either by setting the stubs' held-key set and posting a client tick on the shared game bus, or
 * by calling ScreenMixin's handler reflectively. Exports are read back from the Inventory Exporter
 * folder under the game directory. start must run once before anything else here.
 */
package Telretia.inventorysaver;

import Telretia.inventorysaver.mixin.ScreenMixin;

import com.mojang.blaze3d.platform.InputConstants;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.runtime.IIngredientListOverlay;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The host's part: starts the mod as NeoForge would, sets up a world, presses keys. */
public class Example {
    /**
     * start fills this with the event the mod bus returns, so it holds whatever
     * KeyHandler::registerKeyBindings registered.
     */
    static RegisterKeyMappingsEvent keyMappings;

    /**
     * A runtime with one method, whose overlay reports the player's whole inventory list as
     * visible for any ingredient type, including the empty slot and the repeated dirt.
     */
    static final IJeiRuntime JEI_RUNTIME = () -> new IIngredientListOverlay() {
        @SuppressWarnings("unchecked")
        public <T> List<T> getVisibleIngredients(IIngredientType<T> ingredientType) {
            return (List<T>) Minecraft.getInstance().player.getInventory().items;
        }
    };

    static void start(Path gameDir) {
        // This must come before the constructor, because Config.load reads gameDir/config through
        // FMLPaths.
        FMLPaths.gameDir = gameDir;
        IEventBus modEventBus = BusBuilder.builder().build();
        new InventorySaver(modEventBus);
        keyMappings = modEventBus.post(new RegisterKeyMappingsEvent());

        Item dirt = Registry.register(BuiltInRegistries.ITEM, "dirt", new Item());
        Item stick = Registry.register(BuiltInRegistries.ITEM, "stick", new Item());
        Block stone = Registry.register(BuiltInRegistries.BLOCK, "stone", new Block());
        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();
        mc.player.getInventory().items.addAll(List.of(new ItemStack(dirt), ItemStack.EMPTY, new ItemStack(stick), new ItemStack(dirt)));
        mc.level = new ClientLevel();
        BlockPos lookedAt = new BlockPos(0, 64, 2);
        mc.level.blocks.put(lookedAt, new BlockState(stone));
        mc.hitResult = new BlockHitResult(lookedAt);
    }

    static void tick(Integer... heldKeys) {
        // With no keys, Set.of gives an empty set, meaning every key is up; a repeated key makes
        // it throw IllegalArgumentException.
        InputConstants.heldKeys = Set.of(heldKeys);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    static void press(int key) {
        // Down then up, so the next press starts a fresh press edge.
        tick(key);
        tick();
    }

    /** Calls ScreenMixin's handler as the woven Screen.keyPressed would. */
    static void pressInScreen(int heldKey) throws Exception {
        // The handler gets key code 65, so which export runs depends on this held key.
        InputConstants.heldKeys = Set.of(heldKey);
        Method handler = ScreenMixin.class.getDeclaredMethod("inventorysaver$keyPressed", int.class, int.class, int.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        handler.invoke(new ScreenMixin() {}, 65, 30, 0, new CallbackInfoReturnable<Boolean>("keyPressed", false));
    }

    static Path exported(String name) {
        return FMLPaths.GAMEDIR.get().resolve("Inventory Exporter/" + name);
    }

    static String read(String name) throws Exception {
        return Files.readString(exported(name));
    }

    public static void main(String[] args) throws Exception {
        start(Files.createTempDirectory("game"));
        keyMappings.mappings.forEach(System.out::println);
        new InventorySaverJeiPlugin().onRuntimeAvailable(JEI_RUNTIME);
        pressInScreen(Config.lookedBlockSaveKey);
        System.out.println("== saved in a screen: " + read("looked_block.txt"));
        for (int key : new int[] {Config.inventorySaveKey, Config.jeiSaveKey, Config.lookedBlockSaveKey}) {
            // Waits past the one-second gap between saves; without it, the screen save just before
            // would block the first press.
            Thread.sleep(1100);
            press(key);
        }
        for (String name : List.of("inventory.txt", "jei_page.txt", "looked_block.txt")) {
            System.out.println("== " + exported(name) + "\n" + read(name));
        }
    }
}
