// Stand-in for Minecraft's game window: only its native handle.
package com.mojang.blaze3d.platform;

public class Window {
    public long getWindow() {
        return 1L;
    }
}
