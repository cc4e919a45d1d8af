// Stand-in for Minecraft 1.20.1, which can't be had here: something that holds item stacks by index.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    ItemStack getItem(int index);
}
