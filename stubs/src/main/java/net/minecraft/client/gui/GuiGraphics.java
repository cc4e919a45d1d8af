// Stand-in for Minecraft 1.20.1, which can't be had here: draws in GUI pixels onto an image, each pixel scale x scale.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private static final String CODES = "0123456789abcdef";
    private static final int[] COLORS = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00,
        0xAAAAAA, 0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};
    private final Graphics2D g;
    private final Font iconFont = new Font();

    /**
     * Takes an image and a scale, unlike the game's GuiGraphics, which is built from the client
     * and its render buffers.
     */
    public GuiGraphics(BufferedImage image, int scale) {
        g = image.createGraphics();
        g.scale(scale, scale);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public int m_280614_(Font font, net.minecraft.network.chat.Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        if (shadow) draw(font, text, x + 1, y + 1, color, true);
        return draw(font, text, x, y, color, false);
    }

    public void m_280137_(Font font, String text, int centreX, int y, int color) {
        m_280056_(font, text, centreX - font.width(text) / 2, y, color, true);
    }

    /** No textures here: an item is a square of its own colour with its initials, edged purple when enchanted. */
    public void m_280480_(ItemStack stack, int x, int y) {
        if (stack.m_41619_()) return;
        String name = stack.m_41786_().getString();
        m_280509_(x, y, x + 16, y + 16, stack.getEnchantments().isEmpty() ? 0xFF373737 : 0xFFAA00FF);
        m_280509_(x + 1, y + 1, x + 15, y + 15, Color.HSBtoRGB((name.hashCode() & 255) / 255f, 0.5f, 0.7f));
        String initials = name.replaceAll("(\\S)\\S*\\s*", "$1");
        initials = initials.substring(0, Math.min(2, initials.length()));
        m_280056_(iconFont, initials, x + 8 - iconFont.width(initials) / 2, y + 2, 0xFFFFFFFF, true);
    }

    /** The item's name, then its enchantments, in a dark box beside the mouse. */
    public void m_280153_(Font font, ItemStack stack, int mouseX, int mouseY) {
        List<String> lines = new ArrayList<>(List.of(stack.m_41786_().getString()));
        stack.getEnchantments().forEach((enchantment, level) -> lines.add("§7" + enchantment + " " + level));
        int width = lines.stream().mapToInt(font::width).max().orElse(0);
        // Set at the mouse plus (12, -12) and never moved to stay inside the window, unlike the
        // game, which repositions a tooltip that would run off screen.
        int x = mouseX + 12;
        int y = mouseY - 12;
        m_280509_(x - 4, y - 4, x + width + 4, y + lines.size() * 10 + 2, 0xF0100010);
        m_280509_(x - 3, y - 3, x + width + 3, y - 2, 0xFF5000FF);
        for (int i = 0; i < lines.size(); i++) m_280056_(font, lines.get(i), x, y + i * 10, 0xFFFFFFFF, true);
    }

    /** Draws text from its top left; a § code sets the colour of what follows; a shadow is a quarter as bright. */
    private int draw(Font font, String text, int x, int y, int color, boolean shadow) {
        g.setFont(font.awt);
        float at = x;
        int current = shadow ? dim(color) : color;
        StringBuilder run = new StringBuilder();
        for (int i = 0; i <= text.length(); i++) {
            boolean code = i < text.length() - 1 && text.charAt(i) == '§';
            if (code || i == text.length()) {
                g.setColor(new Color(current, true));
                g.drawString(run.toString(), at, y + 7);
                at += font.width(run.toString());
                run.setLength(0);
                if (code) {
                    int index = CODES.indexOf(Character.toLowerCase(text.charAt(++i)));
                    current = index < 0 ? color : color & 0xFF000000 | COLORS[index];
                    if (shadow) current = dim(current);
                }
            } else {
                run.append(text.charAt(i));
            }
        }
        return (int) at;
    }

    private static int dim(int color) { return (color & 0xFCFCFC) >> 2 | color & 0xFF000000; }
}
