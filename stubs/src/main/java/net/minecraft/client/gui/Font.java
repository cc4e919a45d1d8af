// Stand-in for Minecraft 1.20.1, which can't be had here: the game's font, measured in GUI pixels.
package net.minecraft.client.gui;

import java.awt.font.FontRenderContext;

import net.minecraft.network.chat.Component;

public class Font {
    static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
    final java.awt.Font awt = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8);

    public int m_92852_(Component text) { return width(text.getString()); }

    /** Width in pixels; § codes are formatting and take none. */
    public int width(String text) {
        // Widths come from an AWT font, not the game's glyphs.
        return (int) Math.ceil(awt.getStringBounds(text.replaceAll("§.", ""), CONTEXT).getWidth());
    }
}
