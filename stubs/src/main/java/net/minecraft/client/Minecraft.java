// Stand-in for the Minecraft client, whose fields the host sets, and its window.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public ClientLevel level;
    public HitResult hitResult;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return new Window();
    }

    public static class Window {
        public long getWindow() {
            return 0;
        }
    }
}
