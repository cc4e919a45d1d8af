// Stand-in for Minecraft 1.20.1, which can't be had here: a count of one item, with its enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * An empty stack gives null here, unlike Minecraft, which gives air.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_41619_() { return this == EMPTY || item == null || count <= 0; }
    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public int m_41741_() { return item.maxStackSize; }
    public Component m_41786_() { return Component.m_237113_(item.name); }
    /**
     * Enchanting again with the same enchantment replaces its level here, unlike Minecraft, which
     * appends another entry.
     */
    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public ItemStack m_41777_() {
        if (m_41619_()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** The stand-in's own: the enchantments and their levels, for tooltips and stacking. */
    public Map<Enchantment, Integer> getEnchantments() { return enchantments; }

    @Override
    public String toString() {
        return m_41613_() + "x " + item + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
