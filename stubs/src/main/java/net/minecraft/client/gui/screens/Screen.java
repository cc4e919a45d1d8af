// Stand-in for Minecraft 1.20.1, which can't be had here: a screen, laid out at the window's size.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    /** The stand-in's own: the keyboard's shift key. */
    public static boolean shiftDown;

    protected final Component f_96539_;
    protected int f_96543_;
    protected int f_96544_;
    protected final Font f_96547_ = new Font();

    protected Screen(Component title) { this.f_96539_ = title; }

    public Component getTitle() { return f_96539_; }

    /** Opens the screen at a window size. */
    public final void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {}

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    public void m_280273_(GuiGraphics graphics) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }

    /**
     * The game reads the key from the window. Here only this flag counts.
     */
    public static boolean m_96638_() { return shiftDown; }
}
