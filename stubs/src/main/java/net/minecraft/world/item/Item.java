// Stand-in for Minecraft 1.20.1, which can't be had here: one kind of item.
package net.minecraft.world.item;

public class Item {
    final String name;
    final int maxStackSize;

    public Item(String name, int maxStackSize) {
        this.name = name;
        this.maxStackSize = maxStackSize;
    }

    @Override
    public String toString() { return name; }
}
