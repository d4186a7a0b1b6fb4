// Stand-in for Minecraft's Screen, whose keyPressed ScreenMixin injects into.
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
