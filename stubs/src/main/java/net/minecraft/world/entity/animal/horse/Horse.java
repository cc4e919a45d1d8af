// Stand-in for Minecraft 1.20.1, which can't be had here: a mob.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.Entity;

public class Horse extends Entity {
    public Horse() { super("Horse"); }
}
