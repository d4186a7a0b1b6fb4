// Stand-in for Minecraft's InputConstants: a key is down while the host holds it in HELD_KEYS, no GLFW.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    public static final Set<Integer> HELD_KEYS = new HashSet<>();

    public enum Type { KEYSYM }

    public static boolean isKeyDown(long window, int key) {
        return HELD_KEYS.contains(key);
    }
}
