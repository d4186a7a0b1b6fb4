// Stand-in for Minecraft's InputConstants: keys are down while in heldKeys.
package com.mojang.blaze3d.platform;

import java.util.Set;

public class InputConstants {
    public static Set<Integer> heldKeys = Set.of();

    public enum Type { KEYSYM }

    public static boolean isKeyDown(long window, int key) {
        return heldKeys.contains(key);
    }
}
