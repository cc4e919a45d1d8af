// Stand-in for Minecraft 1.20.1, which can't be had here: a player, with its inventory and the menu open now.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    /**
     * Null until a menu opens, unlike Minecraft, which starts with the inventory menu.
     */
    public AbstractContainerMenu f_36096_;

    public Player(String name) { super(name); }

    public Inventory m_150109_() { return inventory; }
}
