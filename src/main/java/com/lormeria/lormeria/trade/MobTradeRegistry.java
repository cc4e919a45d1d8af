/*
 * Maps each of six mob type strings, cow, pig, horse, sheep, chicken and rabbit, to a fixed list
 * of trade offers built once in the static initializer when the class loads. hasTrades tests for a
 * key and getTrades hands back that key's list, or an empty one for any other type, with offers in
 * the order they were added.
 */
package com.lormeria.lormeria.trade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class MobTradeRegistry {
    /**
     * Filled only during static initialization; the shown methods never add or remove keys
     * afterwards.
     */
    private static final Map<String, List<TradeOffer>> TRADES = new HashMap<>();

    static {
        // TradeOffer arguments: cost stack, price, reward stack paid out per trade, tier and
        // display name.
        List<TradeOffer> cowTrades = new ArrayList<>();
        // At price 10 and reward 64, a player holding 35 matching items who shift-trades runs 3
        // trades, pays 30 and gets 192.
        cowTrades.add(new TradeOffer(new ItemStack(Items.f_42405_), 10, new ItemStack(Items.f_42412_, 64), TradeOffer.Tier.BASIC, "64x Arrow"));
        cowTrades.add(new TradeOffer(new ItemStack(Items.f_42405_), 30, new ItemStack(Items.f_42437_, 64), TradeOffer.Tier.RARE, "64x God Apple"));

        // Built once at class load; the offer keeps this very ItemStack instance, so every trade
        // hands out pieces taken from it.
        ItemStack godLeggings = new ItemStack(Items.f_42482_);
        godLeggings.m_41663_(Enchantments.f_44965_, 40);
        godLeggings.m_41663_(Enchantments.f_44986_, 30);
        godLeggings.m_41663_(Enchantments.f_44962_, 10);
        cowTrades.add(new TradeOffer(new ItemStack(Items.f_42647_), 35, godLeggings, TradeOffer.Tier.LEGENDARY, "God Leggings"));

        ItemStack godHelmet = new ItemStack(Items.f_42480_);
        godHelmet.m_41663_(Enchantments.f_44965_, 40);
        godHelmet.m_41663_(Enchantments.f_44986_, 30);
        godHelmet.m_41663_(Enchantments.f_44962_, 10);
        cowTrades.add(new TradeOffer(new ItemStack(Items.f_42405_), 25, godHelmet, TradeOffer.Tier.LEGENDARY, "God Helmet"));
        // Pays the stack amount, 30, per trade, so 5 shift-traded runs give 150, split by the
        // reward's maximum stack size.
        cowTrades.add(new TradeOffer(new ItemStack(Items.f_42658_), 5, new ItemStack(Items.f_41829_, 30), TradeOffer.Tier.LEGENDARY, "1x Bedrock (Illegal)"));
        // put replaces any earlier list under the same key, so each key is registered once.
        TRADES.put("cow", cowTrades);

        List<TradeOffer> pigTrades = new ArrayList<>();
        // A stack built without an amount holds one item, so this offer pays one per trade.
        pigTrades.add(new TradeOffer(new ItemStack(Items.f_42619_), 1, new ItemStack(Items.f_42116_), TradeOffer.Tier.RARE, "??"));
        pigTrades.add(new TradeOffer(new ItemStack(Items.f_42619_), 2, new ItemStack(Items.f_42688_, 64), TradeOffer.Tier.BASIC, "64x Firework Rockets"));

        ItemStack godPickaxe = new ItemStack(Items.f_42395_);
        godPickaxe.m_41663_(Enchantments.f_44984_, 10);
        godPickaxe.m_41663_(Enchantments.f_44986_, 20);
        godPickaxe.m_41663_(Enchantments.f_44987_, 30);
        pigTrades.add(new TradeOffer(new ItemStack(Items.f_42619_), 5, godPickaxe, TradeOffer.Tier.LEGENDARY, "Enchanted Pickaxe"));

        ItemStack godChestplate = new ItemStack(Items.f_42481_);
        godChestplate.m_41663_(Enchantments.f_44965_, 40);
        godChestplate.m_41663_(Enchantments.f_44986_, 30);
        godChestplate.m_41663_(Enchantments.f_44962_, 10);
        pigTrades.add(new TradeOffer(new ItemStack(Items.f_42619_), 5, godChestplate, TradeOffer.Tier.LEGENDARY, "Enchanted Chestplate"));

        // At price 12, a player holding 40 of the cost item runs 3 trades on a shift trade and
        // gets 3 single-item rewards.
        ItemStack godSword = new ItemStack(Items.f_42393_);
        godSword.m_41663_(Enchantments.f_44977_, 10);
        godSword.m_41663_(Enchantments.f_44982_, 5);
        pigTrades.add(new TradeOffer(new ItemStack(Items.f_42619_), 12, godSword, TradeOffer.Tier.LEGENDARY, "God Sword"));
        TRADES.put("pig", pigTrades);

        // Three of the five horse offers share cost item f_42329_ with the first three sheep
        // offers.
        List<TradeOffer> horseTrades = new ArrayList<>();
        ItemStack godBow = new ItemStack(Items.f_42411_);
        godBow.m_41663_(Enchantments.f_44988_, 50);
        godBow.m_41663_(Enchantments.f_44986_, 30);
        godBow.m_41663_(Enchantments.f_44989_, 20);
        godBow.m_41663_(Enchantments.f_44990_, 10);
        godBow.m_41663_(Enchantments.f_44952_, 10);
        // One stack gets five Enchantments entries, levels 50, 30, 20, 10 and 10, before the offer
        // wraps it.
        horseTrades.add(new TradeOffer(new ItemStack(Items.f_42329_), 35, godBow, TradeOffer.Tier.BASIC, "God Bow"));

        ItemStack enchElytra = new ItemStack(Items.f_42741_);
        enchElytra.m_41663_(Enchantments.f_44986_, 30);
        enchElytra.m_41663_(Enchantments.f_44962_, 10);
        horseTrades.add(new TradeOffer(new ItemStack(Items.f_42329_), 2, enchElytra, TradeOffer.Tier.RARE, "Elytra ? "));

        ItemStack trident = new ItemStack(Items.f_42713_);
        trident.m_41663_(Enchantments.f_44955_, 30);
        trident.m_41663_(Enchantments.f_44986_, 30);
        horseTrades.add(new TradeOffer(new ItemStack(Items.f_42329_), 5, trident, TradeOffer.Tier.LEGENDARY, "God Trident"));

        ItemStack godBoots = new ItemStack(Items.f_42483_);
        godBoots.m_41663_(Enchantments.f_44965_, 40);
        godBoots.m_41663_(Enchantments.f_44986_, 30);
        godBoots.m_41663_(Enchantments.f_44962_, 10);
        godBoots.m_41663_(Enchantments.f_44967_, 10);
        horseTrades.add(new TradeOffer(new ItemStack(Items.f_42454_), 4, godBoots, TradeOffer.Tier.LEGENDARY, "God Boots"));
        horseTrades.add(new TradeOffer(new ItemStack(Items.f_41832_), 5, new ItemStack(Items.f_254669_), TradeOffer.Tier.LEGENDARY, "Wither Egg (Illegal)"));
        TRADES.put("horse", horseTrades);

        // Sheep offers switch cost item after the third: f_41870_ pays for the last two.
        List<TradeOffer> sheepTrades = new ArrayList<>();
        sheepTrades.add(new TradeOffer(new ItemStack(Items.f_42329_), 1, new ItemStack(Items.f_42415_, 5), TradeOffer.Tier.BASIC, "5x Diamond"));
        sheepTrades.add(new TradeOffer(new ItemStack(Items.f_42329_), 2, new ItemStack(Items.f_42747_), TradeOffer.Tier.RARE, "Totem of Undying"));
        sheepTrades.add(new TradeOffer(new ItemStack(Items.f_42329_), 4, new ItemStack(Items.f_41999_, 32), TradeOffer.Tier.LEGENDARY, "Obsidian"));
        sheepTrades.add(new TradeOffer(new ItemStack(Items.f_41870_), 4, new ItemStack(Items.f_42612_, 32), TradeOffer.Tier.BASIC, "32x Bottle o' Enchanting"));
        // At price 10 and reward 2, a player holding 25 of the cost item trades twice, pays 20 and
        // gets 4.
        sheepTrades.add(new TradeOffer(new ItemStack(Items.f_41870_), 10, new ItemStack(Items.f_42007_, 2), TradeOffer.Tier.LEGENDARY, "2x Monster Spawner"));
        TRADES.put("sheep", sheepTrades);

        // Chicken offers use f_42404_ at prices 1 to 3, then one offer each for f_42402_ and
        // f_42521_.
        List<TradeOffer> chickenTrades = new ArrayList<>();
        chickenTrades.add(new TradeOffer(new ItemStack(Items.f_42404_), 1, new ItemStack(Items.f_42584_, 16), TradeOffer.Tier.BASIC, "16x Ender Pearl"));
        chickenTrades.add(new TradeOffer(new ItemStack(Items.f_42404_), 2, new ItemStack(Items.f_42593_, 16), TradeOffer.Tier.RARE, "16x Blaze Powder"));
        chickenTrades.add(new TradeOffer(new ItemStack(Items.f_42404_), 3, new ItemStack(Items.f_42729_, 12), TradeOffer.Tier.LEGENDARY, "12x End Crystal"));
        chickenTrades.add(new TradeOffer(new ItemStack(Items.f_42402_), 2, new ItemStack(Items.f_41996_, 16), TradeOffer.Tier.BASIC, "16x Bomb"));
        chickenTrades.add(new TradeOffer(new ItemStack(Items.f_42521_), 1, new ItemStack(Items.f_42127_, 8), TradeOffer.Tier.LEGENDARY, "8x Barrier Block"));
        TRADES.put("chicken", chickenTrades);

        // The first three rabbit offers use f_42619_, the cost item of every pig offer.
        List<TradeOffer> rabbitTrades = new ArrayList<>();
        rabbitTrades.add(new TradeOffer(new ItemStack(Items.f_42619_), 1, new ItemStack(Items.f_42648_, 4), TradeOffer.Tier.BASIC, " Rabbit's Foot"));
        rabbitTrades.add(new TradeOffer(new ItemStack(Items.f_42619_), 1, new ItemStack(Items.f_42686_), TradeOffer.Tier.RARE, "Nether Star"));
        rabbitTrades.add(new TradeOffer(new ItemStack(Items.f_42619_), 3, new ItemStack(Items.f_42104_), TradeOffer.Tier.LEGENDARY, "Dragon Egg"));
        rabbitTrades.add(new TradeOffer(new ItemStack(Items.f_42649_), 1, new ItemStack(Items.f_42265_), TradeOffer.Tier.RARE, " Shulker Box"));
        rabbitTrades.add(new TradeOffer(new ItemStack(Items.f_41830_), 12, new ItemStack(Items.f_42447_, 1), TradeOffer.Tier.RARE, "Wanter Bucket"));
        TRADES.put("rabbit", rabbitTrades);
    }

    /**
     * Keys are matched exactly, so only the six lowercase strings above return true.
     */
    public static boolean hasTrades(String mobType) { return TRADES.containsKey(mobType); }
    /**
     * Returns the map's own list, shared by all callers along with its TradeOffer instances; an
     * unknown type gets Collections.emptyList(), which rejects additions.
     */
    public static List<TradeOffer> getTrades(String mobType) { return TRADES.getOrDefault(mobType, Collections.emptyList()); }
}
