// Stand-in for Minecraft's Screen: the key handler that ScreenMixin injects into.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return false;
    }
}
