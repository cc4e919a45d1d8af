/*
 * Holds one trade's cost stack, price, reward stack, tier and display name in final fields set by
 * the constructor, plus a lookup from tier to a text formatting code.
 */
package com.lormeria.lormeria.trade;

import net.minecraft.world.item.ItemStack;

public class TradeOffer {
    private final ItemStack costItem;
    private final int costAmount;
    private final ItemStack rewardItem;
    private final Tier tier;
    private final String displayName;


    public void increaseUses() {}

    public enum Tier {
        BASIC,
        RARE,
        LEGENDARY
    }

    public TradeOffer(ItemStack costItem, int costAmount, ItemStack rewardItem, Tier tier, String displayName) {
        this.costItem = costItem;
        this.costAmount = costAmount;
        this.rewardItem = rewardItem;
        this.tier = tier;
        this.displayName = displayName;
    }

    public ItemStack getCostItem() { return costItem; }
    public int getCostAmount() { return costAmount; }
    public ItemStack getRewardItem() { return rewardItem; }
    public Tier getTier() { return tier; }
    public String getDisplayName() { return displayName; }

    /**
     * A switch expression must cover every Tier constant, so a new tier without a case here fails
     * to compile.
     */
    public String getTierColor() {
        return switch (tier) {
            case BASIC -> "§a";       // Green
            case RARE -> "§9";        // Blue
            case LEGENDARY -> "§5";   // Purple
        };
    }
}
