/*
 * Runs the same exports while a GUI screen is open by injecting at the start of Screen.keyPressed;
 * on each key press it checks whether a configured save key is held and calls the matching
 * KeyHandler force method.
 */
package Telretia.inventorysaver.mixin;

import Telretia.inventorysaver.Config;
import Telretia.inventorysaver.KeyHandler;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Screen.class)
public abstract class ScreenMixin {
    // Maximal alle 1000 ms ausführen
    private static long lastTriggerTime = 0;
    /**
     * This cooldown is separate from the one in KeyHandler.
     */
    private static final long MIN_INTERVAL_MS = 1000;

    @Inject(method = "keyPressed", at = @At("HEAD"))
    private void inventorysaver$keyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        Minecraft mc = Minecraft.getInstance();
        long window = mc.getWindow().getWindow();
        long now = System.currentTimeMillis();
        // The check uses the live key state, not the keyCode argument, so any key press that
        // arrives while a save key is held can trigger an export. Holding the key and typing fires
        // at most once per second, with the same inventory, JEI, block priority as the tick
        // listener.
        if (now - lastTriggerTime < MIN_INTERVAL_MS) return;
        if (InputConstants.isKeyDown(window, Config.inventorySaveKey)) {
            KeyHandler.forceSaveInventory();
            lastTriggerTime = now;
        } else if (InputConstants.isKeyDown(window, Config.jeiSaveKey)) {
            KeyHandler.forceSaveJEI();
            lastTriggerTime = now;
        } else if (InputConstants.isKeyDown(window, Config.lookedBlockSaveKey)) {
            KeyHandler.forceSaveLookedAtBlock();
            lastTriggerTime = now;
        }
    }
}
