package com.lormeria.lormeria.gui;

import com.lormeria.lormeria.trade.MobTradeRegistry;
import com.lormeria.lormeria.trade.TradeOffer;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * MobTradeMenu
 *
 * Container logic for the trade screen.
 * It holds the player inventory slots and the list of trades for the mob type.
 *
 * In Minecraft GUIs, a "Menu" is like a "room" in a house.
 * Both server and client have copies of this room.
 * The server's copy is the "source of truth."
 */
public class MobTradeMenu extends AbstractContainerMenu {

    // Which mob UUID this menu is for.
    private final UUID mobId;

    // Which mob type this is (e.g. "cow", "horse").
    private final String mobType;

    // The list of trades this mob offers. Cached here to avoid repeated lookups.
    public final List<TradeOffer> offers;

    /**
     * Constructor for CLIENT-SIDE use (created from the opening packet).
     * The extraData buffer is what we sent from MobInteractionHandler.
     */
    public MobTradeMenu(int containerId, Inventory playerInventory, FriendlyByteBuf extraData) {
        // Java evaluates arguments left to right, so the string is read before the UUID, matching
        // the write order in MobInteractionHandler.
        this(containerId, playerInventory,
             extraData.m_130277_(),    // mobType string sent from server
             extraData.m_130259_());  // mobId UUID sent from server
    }

    /**
     * Full constructor (used by server-side menu creation).
     */
    public MobTradeMenu(int containerId, Inventory playerInventory, String mobType, UUID mobId) {
        // The registry object must already be registered, or get() fails, so menus can only be
        // built after registration.
        super(MobTradeMenuType.MOB_TRADE_MENU.get(), containerId);

        this.mobId = mobId;
        this.mobType = mobType;
        // Client and server each build their own offers list from the registry with the same
        // mobType. Trade indexes sent from the screen only line up if both registries hold the
        // same list.
        this.offers = MobTradeRegistry.getTrades(mobType);

        // ---- Player Inventory Slots (centered bottom bar) ----
        // Three rows of 9: main inventory (slots 9-35) + hotbar (slots 0-8)
        // These are linked to the player's actual inventory.
        // Centered for 256px width GUI: total width of grid = 9*18 = 162px.
        // X offset = (256 - 162) / 2 = 47.
        addCenteredPlayerInventory(playerInventory);
    }

    /**
     * Adds the player inventory rows, horizontally centered for a 256px wide GUI.
     */
    private void addCenteredPlayerInventory(Inventory playerInventory) {
        // The grid is 9 * 18 = 162px wide, so (256 - 162) / 2 = 47 centers it in the 256px GUI.
        // MobTradeScreen repeats this value.
        int startX = 47; // Centered: (256 - 162) / 2
        // MobTradeScreen draws the slot backgrounds at y + 200 too; both numbers must change
        // together.
        int rowY   = 200; // Start of inventory section in the GUI.

        // Main inventory rows (slots 9-35 in the player inventory).
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                int x = startX + col * 18;
                int y = rowY + row * 18;
                // Main rows are added first, so menu slots 0-26 are inventory 9-35 and menu slots
                // 27-35 are hotbar 0-8.
                this.m_38897_(new Slot(
                        playerInventory, col + row * 9 + 9, x, y));
            }
        }

        // Hotbar row (slots 0-8).
        for (int col = 0; col < 9; ++col) {
            int x = startX + col * 18;
            // 200 + 54 + 6 = 260, a 6px gap below the third main row.
            int y = rowY + 3 * 18 + 6; // Hotbar is slightly separated from main inventory.
            this.m_38897_(new Slot(
                    playerInventory, col, x, y));
        }
    }

    /**
     * Returns the stored UUID of the mob this menu is for.
     */
    public UUID getMobId() {
        return mobId;
    }

    /** Returns the mob type string (e.g. "cow"). */
    public String getMobType() {
        return mobType;
    }

    /**
     * Server-side hook for executing a trade; currently does nothing.
     */
    public void executeTrade(ServerPlayer player, int tradeIndex) {
    }

    /**
     * Returning true means distance to the mob is never checked, so the menu stays open however
     * far away it is.
     */
    @Override
    public boolean m_6875_(Player player) {
        // Always valid while the player has this menu open.
        return true;
    }

    /**
     * Handle shift-clicking items in slots — for now we just don't allow it.
     * This prevents item duplication bugs.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Returning EMPTY makes a shift-click move nothing.
        return ItemStack.EMPTY;
    }
}
