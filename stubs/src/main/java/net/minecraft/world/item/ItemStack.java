// Stand-in for Minecraft's ItemStack: an item, or none in an empty slot.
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
