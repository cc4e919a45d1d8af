package com.lormeria.lormeria.gui;

import com.lormeria.lormeria.network.TradePacketHandler;
import com.lormeria.lormeria.network.TradeRequestPacket;
import com.lormeria.lormeria.trade.TradeOffer;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * MobTradeScreen
 *
 * CLIENT-SIDE ONLY: This is the GUI screen the player sees when trading.
 * Shows a vertical list of trade rows, the player inventory below it,
 * and a confirm button once a trade is selected.
 */
public class MobTradeScreen extends AbstractContainerScreen<MobTradeMenu> {

    // Screen size
    private static final int GUI_WIDTH = 256;
    /**
     * 286 covers the header, the trade rows, the divider at 197 and the hotbar ending at 260 + 18
     * = 278.
     */
    private static final int GUI_HEIGHT = 286;

    // Indicates the user's selected trade index (or -1 if none).
    private int selectedTrade = -1;

    // Color scheme (ARGB hex)
    private static final int COLOR_BASIC     = 0xFF55FF55; // Green
    /**
     * The three tier colors are matched to the tiers by the switch in renderForegroundElements.
     */
    private static final int COLOR_RARE      = 0xFF5555FF; // Blue
    private static final int COLOR_LEGENDARY = 0xFFAA00AA; // Purple
    private static final int COLOR_BG        = 0xFF1A1A2E; // Dark navy background
    private static final int COLOR_PANEL     = 0xFF16213E; // Header and row fill
    private static final int COLOR_SELECTED  = 0xFF0F3460; // Selected row highlight
    private static final int COLOR_SLOT_BG   = 0xFF22223B; // Slot background
    private static final int COLOR_GOLD      = 0xFFFFD700;
    private static final int COLOR_WHITE     = 0xFFFFFFFF;
    private static final int COLOR_GRAY      = 0xFF888888;
    private static final int COLOR_BORDER    = 0xFF4E4E63; // Window border and divider

    public MobTradeScreen(MobTradeMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void m_7856_() {
        // Enlarge the screen to fit the trade list and player inventory.
        this.f_97726_  = GUI_WIDTH;
        this.f_97727_ = GUI_HEIGHT;
        // The width and height must be set before super, which centers the screen using them; the
        // position is then computed again below.
        super.m_7856_();
        
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_  = (this.f_96544_ - this.f_97727_) / 2;
        // Centers the title: if the text is 100px wide, (256 - 100) / 2 = 78.
        this.f_97728_ = (GUI_WIDTH - this.f_96547_.m_92852_(this.f_96539_)) / 2;
        this.f_97729_ = 6; // Balanced and vertically centered within the 20px header bar
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The order matters here: dim backdrop, then the base pass, then the rows' text, then the
        // hovered slot tooltip, then the reward tooltip on top.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.renderForegroundElements(graphics, mouseX, mouseY);
        this.m_280072_(graphics, mouseX, mouseY);
        this.renderCustomTooltips(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        // Main background
        graphics.m_280509_(x, y, x + GUI_WIDTH, y + GUI_HEIGHT, COLOR_BG);
        
        // Header background
        int headerHeight = 20;
        graphics.m_280509_(x, y, x + GUI_WIDTH, y + headerHeight, COLOR_PANEL);

        // Rows are laid out from this list by index, so the selected index matches the index sent
        // in the trade packet.
        List<TradeOffer> offers = this.f_97732_.offers;
        
        // One row per trade, 30px apart
        int tradeY = y + 24;

        for (int i = 0; i < offers.size(); i++) {
            // Selection is only an index; nothing clamps it if the offers list changes size.
            int rowColor = (i == selectedTrade) ? COLOR_SELECTED : COLOR_PANEL;
            
            // Mouse position interactivity inside the row
            boolean hovering = mouseX >= x + 10 && mouseX <= x + 246 &&
                               mouseY >= tradeY + 2 && mouseY < tradeY + 28;

            // Hover color wins over selection color, so a hovered selected row looks the same as
            // any hovered row.
            graphics.m_280509_(x + 10, tradeY + 2, x + 246, tradeY + 28, hovering ? 0xFF0D2137 : rowColor);
            // 30px per row from y + 24 means only rows whose bottom stays above the divider at 197
            // fit cleanly, about 5 rows.
            tradeY += 30;
        }

        // ---------------------------------------------------------------------
        // PLAYER INVENTORY SLOT BACKGROUNDS (Fully Centered)
        // ---------------------------------------------------------------------
        // Section divider separator above inventory
        int invAreaY = y + 197;
        // A 2px divider directly above the slot backgrounds, which start at y + 199.
        graphics.m_280509_(x + 2, invAreaY, x + GUI_WIDTH - 2, invAreaY + 2, COLOR_BORDER);

        // Use explicit numbers for centered coordinates
        int startX  = x + 47; // Centered: (256 - 162) / 2 = 47
        // These must stay equal to the slot positions in MobTradeMenu.addCenteredPlayerInventory,
        // or backgrounds and items will not line up.
        int slotsY0 = y + 200;   // Main inventory starts at row height.
        int hotbarY = y + 200 + (3 * 18) + 6;

        // Main inventory: 3 rows of 9
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                int sx = startX + col * 18;
                int sy = slotsY0 + row * 18;
                // Each background is 1px larger on every side than the 16px item: 18px square.
                graphics.m_280509_(sx - 1, sy - 1, sx + 17, sy + 17, COLOR_SLOT_BG);
            }
        }
        // Hotbar row
        for (int col = 0; col < 9; col++) {
            int sx = startX + col * 18;
            graphics.m_280509_(sx - 1, hotbarY - 1, sx + 17, hotbarY + 17, COLOR_SLOT_BG);
        }

        // Confirm button
        if (selectedTrade >= 0) {
            int btnX = x + 176;
            // The bottom of the 20px button, at y + 192, sits just above the divider at y + 197.
            int btnY = y + 172;
            int bw   = 70;
            int bh   = 20;
            
            int btnBg    = (mouseX >= btnX && mouseX <= btnX + bw && mouseY >= btnY && mouseY <= btnY + bh)
                           ? 0xFF2EA043  // Lighter green on hover
                           : 0xFF238636; // Green
            graphics.m_280509_(btnX, btnY, btnX + bw, btnY + bh, btnBg);
        }

        // Outer window border
        int borderWidth = 2;
        graphics.m_280509_(x, y, x + GUI_WIDTH, y + borderWidth, COLOR_BORDER);
        graphics.m_280509_(x, y + GUI_HEIGHT - borderWidth, x + GUI_WIDTH, y + GUI_HEIGHT, COLOR_BORDER);
        graphics.m_280509_(x, y, x + borderWidth, y + GUI_HEIGHT, COLOR_BORDER);
        graphics.m_280509_(x + GUI_WIDTH - borderWidth, y, x + GUI_WIDTH, y + GUI_HEIGHT, COLOR_BORDER);
    }

    private void renderForegroundElements(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        // Gold banner title — centered horizontally, clean balanced alignment.
        graphics.m_280614_(this.f_96547_, this.f_96539_, x + this.f_97728_, y + this.f_97729_, COLOR_GOLD, false);

        List<TradeOffer> offers = this.f_97732_.offers;
        
        int tradeY = y + 24;

        // This walks the same 30px rows as the background pass, so text and row boxes line up.
        for (TradeOffer offer : offers) {
            // Badge color per tier
            int badgeColor = switch (offer.getTier()) {
                case BASIC     -> COLOR_BASIC;
                case RARE      -> COLOR_RARE;
                case LEGENDARY -> COLOR_LEGENDARY;
            };

            // Tier badge strings
            String tierLabel = switch (offer.getTier()) {
                case BASIC     -> "[B]";
                case RARE      -> "[R]";
                case LEGENDARY -> "[L]";
            };

            // Text rendering inside the trade row
            graphics.m_280056_(this.f_96547_, tierLabel, x + 15, tradeY + 10, badgeColor, false);
            graphics.m_280056_(this.f_96547_, offer.getDisplayName(), x + 36, tradeY + 5, COLOR_WHITE, false);
            
            // Cost Label
            String costStr = offer.getCostAmount() + "x " + offer.getCostItem().m_41786_().getString();
            graphics.m_280056_(this.f_96547_, "Cost: " + costStr, x + 36, tradeY + 15, COLOR_GRAY, false);

            // Draw reward item icon at the right end of the row
            graphics.m_280480_(offer.getRewardItem(), x + 226, tradeY + 6);
            tradeY += 30;
        }

        // Confirm button label
        if (selectedTrade >= 0) {
            int btnX = x + 176;
            int btnY = y + 178;
            // Centered at btnX + 35, half of the 70px button; y + 178 is 6px into the 20px button.
            graphics.m_280137_(this.f_96547_, "✔ Confirm", btnX + 35, btnY, COLOR_WHITE);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        List<TradeOffer> offers = this.f_97732_.offers;
        
        int tradeY = y + 24;

        for (int i = 0; i < offers.size(); i++) {
            if (mouseX >= x + 10 && mouseX <= x + 246 && mouseY >= tradeY + 2 && mouseY < tradeY + 28) {
                // Clicking the selected row again clears the selection.
                selectedTrade = (selectedTrade == i) ? -1 : i;
                // The first matching row consumes the click, so it never reaches the slots or the
                // confirm button.
                return true;
            }
            tradeY += 30;
        }

        // Confirm button click
        int btnX = x + 176;
        int btnY = y + 172;
        int bw   = 70;
        int bh   = 20;
        // The hit test must match the button drawn at y + 172 in the background pass.
        if (selectedTrade >= 0 && mouseX >= btnX && mouseX <= btnX + bw && mouseY >= btnY && mouseY <= btnY + bh) {
            // Only the mob id and index go to the server; the third value is whether shift was
            // held.
            TradePacketHandler.INSTANCE.sendToServer(
                new TradeRequestPacket(this.f_97732_.getMobId(), selectedTrade, Screen.m_96638_())
            );
            return true;
        }

        // Clicks outside rows and the button fall through, so inventory slots still work.
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Shows the reward item's tooltip when hovering its icon.
     */
    private void renderCustomTooltips(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        List<TradeOffer> offers = this.f_97732_.offers;
        
        int tradeY = y + 24;

        for (TradeOffer offer : offers) {
            // Tooltip for reward item
            if (mouseX >= x + 226 && mouseX <= x + 242 &&
                mouseY >= tradeY + 6 && mouseY <= tradeY + 22) {
                graphics.m_280153_(this.f_96547_, offer.getRewardItem(), mouseX, mouseY);
                // Only one tooltip is shown; the icon boxes of different rows do not overlap.
                break;
            }
            tradeY += 30;
        }
    }

    // Default labels are suppressed; the title is drawn in renderForegroundElements.
    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
    }
}
