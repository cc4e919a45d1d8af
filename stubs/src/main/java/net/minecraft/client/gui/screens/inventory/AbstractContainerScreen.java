// Stand-in for Minecraft 1.20.1, which can't be had here: a screen that shows a menu's slots.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;
    protected int f_97728_ = 8;
    protected int f_97729_ = 6;

    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    public T getMenu() { return f_97732_; }
    public int getGuiLeft() { return f_97735_; }
    public int getGuiTop() { return f_97736_; }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        for (Slot slot : f_97732_.slots) {
            ItemStack stack = slot.getItem();
            int x = f_97735_ + slot.x;
            int y = f_97736_ + slot.y;
            graphics.m_280480_(stack, x, y);
            String count = String.valueOf(stack.m_41613_());
            if (stack.m_41613_() > 1) graphics.m_280056_(f_96547_, count, x + 17 - f_96547_.width(count), y + 9, 0xFFFFFFFF, true);
        }
        m_280003_(graphics, mouseX, mouseY);
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    /**
     * Draws the title only, unlike the game, which also draws the player inventory's label at its
     * own position.
     */
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, f_97735_ + f_97728_, f_97736_ + f_97729_, 0xFF404040, false);
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        Slot slot = slotAt(mouseX, mouseY);
        if (slot != null && !slot.getItem().m_41619_()) graphics.m_280153_(f_96547_, slot.getItem(), mouseX, mouseY);
    }

    /** A click on a slot is used; moving items between slots is the game's, and not stood in for here. */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return slotAt(mouseX, mouseY) != null || super.m_6375_(mouseX, mouseY, button);
    }

    private Slot slotAt(double mouseX, double mouseY) {
        for (Slot slot : f_97732_.slots) {
            double x = mouseX - f_97735_ - slot.x;
            double y = mouseY - f_97736_ - slot.y;
            if (x >= 0 && x < 16 && y >= 0 && y < 16) return slot;
        }
        return null;
    }
}
