// Stand-in for Minecraft's ItemStack: empty without an item.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean isEmpty() {
        return item == null;
    }

    public Item getItem() {
        return item;
    }
}
