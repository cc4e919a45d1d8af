// Stand-in for Minecraft 1.20.1, which can't be had here: something in the world, with a name, a UUID and a place.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private boolean sneaking;
    /** The stand-in's own: what was dropped in the world at this entity, so a run can show it. */
    public final List<ItemStack> dropped = new ArrayList<>();

    public Entity(String name) { this.name = name; }

    public UUID m_20148_() { return uuid; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public void m_19983_(ItemStack stack) { dropped.add(stack); }
    /**
     * Fixed coordinates in this stub; in Minecraft these give the entity's actual position.
     */
    public double m_20185_() { return 0.5; }
    public double m_20186_() { return 64.0; }
    public double m_20189_() { return 0.5; }
    public boolean m_6144_() { return sneaking; }

    /** The stand-in's own: holds or lets go of shift. */
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
}
