// Stand-in for Minecraft 1.20.1, which can't be had here: a player's 36 main slots (0-8 the hotbar).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    /**
     * Main slots only in this stub; Minecraft's indices past 35 reach armor and offhand.
     */
    @Override
    public ItemStack getItem(int index) { return f_35974_.get(index); }

    /** Tops up matching stacks, then fills empty slots; what did not fit stays in the stack. */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : f_35974_) {
            if (!slot.m_41619_() && slot.m_150930_(stack.m_41720_())
                    && slot.getEnchantments().equals(stack.getEnchantments())) {
                move(stack, slot);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                ItemStack slot = stack.m_41777_();
                slot.m_41764_(0);
                f_35974_.set(i, slot);
                move(stack, slot);
            }
        }
        return stack.m_41619_();
    }

    private static void move(ItemStack from, ItemStack to) {
        int moved = Math.min(from.m_41613_(), to.m_41741_() - to.m_41613_());
        to.m_41764_(to.m_41613_() + moved);
        from.m_41774_(moved);
    }
}
