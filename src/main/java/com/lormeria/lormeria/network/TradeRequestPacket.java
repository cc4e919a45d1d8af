/*
 * Runs a client-requested trade on the server: one trade, or up to 64 in a batch when the shift
 * flag is set, against the offer list of the MobTradeMenu the player has open. encode and decode
 * carry the mob UUID, offer index and shift flag, and handle checks affordability, deducts the
 * price, hands out rewards in stack-sized pieces, then puts the mob on cooldown.
 */
package com.lormeria.lormeria.network;

import com.lormeria.lormeria.MobInteractionHandler;
import com.lormeria.lormeria.config.LormeRiaConfig;
import com.lormeria.lormeria.gui.MobTradeMenu;
import com.lormeria.lormeria.trade.TradeOffer;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class TradeRequestPacket {
    /**
     * Used only for the cooldown; the offers come from the player's open menu, not from this id.
     */
    private final UUID mobId;
    private final int tradeIndex;
    private final boolean isShiftTrade;

    public TradeRequestPacket(UUID mobId, int tradeIndex, boolean isShiftTrade) {
        this.mobId = mobId;
        this.tradeIndex = tradeIndex;
        this.isShiftTrade = isShiftTrade;
    }

    /**
     * Write order must match decode's read order: UUID, then int, then boolean.
     */
    public static void encode(TradeRequestPacket packet, FriendlyByteBuf buf) {
        buf.m_130077_(packet.mobId);
        buf.writeInt(packet.tradeIndex);
        buf.writeBoolean(packet.isShiftTrade);
    }

    public static TradeRequestPacket decode(FriendlyByteBuf buf) {
        return new TradeRequestPacket(buf.m_130259_(), buf.readInt(), buf.readBoolean());
    }

    public static void handle(TradeRequestPacket packet, Supplier<NetworkEvent.Context> ctx) {
        // The trade is handed to enqueueWork, while setPacketHandled below is called right after
        // scheduling, not after the trade finishes.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            if (player.f_36096_ instanceof MobTradeMenu menu) {
                // The index comes from the client, so out-of-range values end the request.
                if (packet.tradeIndex >= 0 && packet.tradeIndex < menu.offers.size()) {
                    TradeOffer offer = menu.offers.get(packet.tradeIndex);

                    // First, count the absolute maximum the player can afford
                    int totalPaymentItemsFound = 0;
                    for (ItemStack stack : player.m_150109_().f_35974_) {
                        if (!stack.m_41619_() && stack.m_150930_(offer.getCostItem().m_41720_())) {
                            totalPaymentItemsFound += stack.m_41613_();
                        }
                    }

                    // Integer division rounds down: 25 matching items at a price of 10 allow 2
                    // trades, and 9 allow none.
                    int maxAffordableTrades = totalPaymentItemsFound / offer.getCostAmount();
                    if (maxAffordableTrades <= 0) return; // Can't afford any trades

                    // Determine how many times to execute based on the Shift key
                    int tradesToExecute = packet.isShiftTrade ? Math.min(64, maxAffordableTrades) : 1; // Cap at 64
                    if (tradesToExecute <= 0) return;

                    // Remove the total cost from their inventory at once
                    int remainingDeduction = offer.getCostAmount() * tradesToExecute;

                    // Takes from the earliest matching stacks first: with stacks of 6 and 10 and
                    // 10 to remove, the first goes to 0, leaving 4, which the second covers before
                    // the loop breaks. The total here never exceeds what the first loop counted.
                    for (ItemStack stack : player.m_150109_().f_35974_) {
                        if (!stack.m_41619_() && stack.m_150930_(offer.getCostItem().m_41720_())) {
                            if (stack.m_41613_() >= remainingDeduction) {
                                stack.m_41774_(remainingDeduction);
                                remainingDeduction = 0;
                                break;
                            } else {
                                remainingDeduction -= stack.m_41613_();
                                stack.m_41764_(0);
                            }
                        }
                    }

                    // Grant the total rewards at once (efficiently stacking them)
                    int totalRewardCount = offer.getRewardItem().m_41613_() * tradesToExecute;
                    ItemStack masterReward = offer.getRewardItem().m_41777_();
                    int maxStackSize = masterReward.m_41741_(); // Standard 64, or lower for weapons

                    // Splits the total into pieces of at most maxStackSize: a reward of 64 traded
                    // 3 times is 192, given as three pieces of 64 when maxStackSize is 64.
                    while (totalRewardCount > 0) {
                        int countToGive = Math.min(totalRewardCount, maxStackSize);
                        totalRewardCount -= countToGive;

                        ItemStack rewardStack = masterReward.m_41777_();
                        rewardStack.m_41764_(countToGive);

                        boolean fullyAdded = player.m_150109_().m_36054_(rewardStack);
                        // Whatever part of the piece m_36054_ did not take goes to m_19983_.
                        if (!fullyAdded && !rewardStack.m_41619_()) {
                            player.m_19983_(rewardStack); // Drop the overflow on the floor
                        }
                    }

                    // Record the use of the trade
                    offer.increaseUses();
                    player.f_36096_.m_38946_();

                    // The traded mob rests, once per request however many trades it ran.
                    MobInteractionHandler.setCooldown(packet.mobId);
                    if (LormeRiaConfig.PARTICLES_ENABLED.get()) {
                        player.m_284548_().m_8767_(ParticleTypes.f_123748_, player.m_20185_(),
                                player.m_20186_() + 1.0, player.m_20189_(), 10, 0.5, 0.5, 0.5, 0.0);
                    }
                }
            }
        });
        // Marks the packet handled whether or not the queued trade later succeeds.
        ctx.get().setPacketHandled(true);
    }
}
