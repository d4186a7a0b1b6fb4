// Stand-in for Minecraft's LocalPlayer and its inventory.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() {
        return inventory;
    }

    public static class Inventory {
        /**
         * Starts empty and grows; Minecraft's has 36 fixed slots.
         */
        public final List<ItemStack> items = new ArrayList<>();
    }
}
