/*
 * Drives the loaded mod through posted right-clicks and clicks on the opened screen, then checks
 * menus, screens and inventories. The tests cover loading, which clicks open a trade screen,
 * paying on confirm, bulk trading with shift, refused trades and a reward with no room. Each test
 * starts from a new player on the shared client.
 */
package com.lormeria.lormeria;

import static com.lormeria.lormeria.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lormeria.lormeria.gui.MobTradeMenu;
import com.lormeria.lormeria.gui.MobTradeMenuType;
import com.lormeria.lormeria.gui.MobTradeScreen;
import com.lormeria.lormeria.network.TradePacketHandler;
import com.lormeria.lormeria.network.TradeRequestPacket;
import com.lormeria.lormeria.trade.MobTradeRegistry;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class MobTradeTest {

    @Test
    void loadingRegistersTheMenuBindsTheScreenAndOpensTheChannel() throws Exception {
        ServerPlayer player = newPlayer();
        assertSame(MobTradeMenuType.MOB_TRADE_MENU.get(),
                ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation(LormeRiaMod.MOD_ID, "mob_trade_menu")));
        MobTradeMenu menu = new MobTradeMenu(1, player.m_150109_(), "cow", UUID.randomUUID());
        assertInstanceOf(MobTradeScreen.class, MenuScreens.create(menu, player.m_150109_(), Component.m_237113_("t")));
        assertDoesNotThrow(() -> TradePacketHandler.INSTANCE.sendToServer(new TradeRequestPacket(UUID.randomUUID(), 0, false)));
    }

    @Test
    void rightClickOnACowOpensItsTradeScreen() throws Exception {
        ServerPlayer player = newPlayer();
        Cow cow = new Cow();
        assertTrue(rightClick(player, InteractionHand.MAIN_HAND, cow));
        // The server-side menu and the screen's menu both carry the cow's id, and the offers are
        // the registry's own list for cow, not a copy.
        MobTradeMenu menu = assertInstanceOf(MobTradeMenu.class, player.f_36096_);
        assertEquals(cow.m_20148_(), menu.getMobId());
        assertSame(MobTradeRegistry.getTrades("cow"), menu.offers);
        assertEquals(cow.m_20148_(), screen().getMenu().getMobId());
        assertEquals("§6Trading with: §eCow", screen().getTitle().getString());
    }

    @Test
    void otherEntitiesTheOffHandAndClientPlayersOpenNothing() throws Exception {
        ServerPlayer player = newPlayer();
        // An entity without trades, the off hand and a plain Player that is no ServerPlayer each
        // leave the event uncancelled.
        assertFalse(rightClick(player, InteractionHand.MAIN_HAND, new Entity("Zombie")));
        assertFalse(rightClick(player, InteractionHand.OFF_HAND, new Cow()));
        assertFalse(rightClick(new Player("Client"), InteractionHand.MAIN_HAND, new Cow()));
        assertNull(player.f_36096_);
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void confirmPaysTheCostAndGivesTheReward() throws Exception {
        ServerPlayer player = newPlayer();
        give(player, Items.f_42405_, 25);
        trade(player, new Cow(), 0);
        // Row 0 costs 10, so 25 leaves 15, and it pays 64 of its reward.
        assertEquals(15, count(player, Items.f_42405_));
        assertEquals(64, count(player, Items.f_42412_));
    }

    @Test
    void shiftTradesAsManyAsAffordableUpTo64InStacksNoLargerThanTheMax() throws Exception {
        ServerPlayer player = newPlayer();
        give(player, Items.f_42619_, 100);
        // Shift is a static flag, so finally clears it before any later test.
        Screen.shiftDown = true;
        try {
            trade(player, new Pig(), 0);
            // Of the 100 given, 64 are spent and 36 kept, and 64 rewards arrive.
            assertEquals(36, count(player, Items.f_42619_));
            assertEquals(64, count(player, Items.f_42116_));

            ServerPlayer rider = newPlayer();
            give(rider, Items.f_42329_, 7);
            trade(rider, new Horse(), 1);
            // 7 given, 1 left and 3 rewards: 2 per trade, three trades, and each reward in its own
            // stack of 1.
            assertEquals(1, count(rider, Items.f_42329_));
            // The filter forces count() to visit each stack, so peek checks every one.
            assertEquals(3, rider.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(Items.f_42741_))
                    .peek(s -> assertEquals(1, s.m_41613_())).count());
        } finally {
            Screen.shiftDown = false;
        }
    }

    @Test
    void tooFewItemsAnUnknownIndexOrAClearedSelectionChangeNothing() throws Exception {
        ServerPlayer player = newPlayer();
        give(player, Items.f_42405_, 25);
        Cow cow = new Cow();
        rightClick(player, InteractionHand.MAIN_HAND, cow);
        // Row 1 with too few items, an index 5 the cow lacks, and row 0 clicked twice so its
        // selection clears: none may pay or give.
        clickRow(1);
        confirm();
        TradePacketHandler.INSTANCE.sendToServer(new TradeRequestPacket(cow.m_20148_(), 5, false));
        clickRow(0);
        clickRow(0);
        confirm();
        assertEquals(25, count(player, Items.f_42405_));
        assertEquals(1, player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).count());
    }

    @Test
    void aRewardThatDoesNotFitIsDropped() throws Exception {
        ServerPlayer player = newPlayer();
        give(player, Items.f_42405_, 20);
        // 35 full stacks plus the cost stack leave no free slot; paying 10 of 20 keeps that slot,
        // so the 64 reward is dropped as one stack.
        give(player, Items.f_42329_, 35 * 64);
        trade(player, new Cow(), 0);
        assertEquals(10, count(player, Items.f_42405_));
        assertEquals(0, count(player, Items.f_42412_));
        assertEquals(1, player.dropped.size());
        ItemStack dropped = player.dropped.get(0);
        assertTrue(dropped.m_150930_(Items.f_42412_));
        assertEquals(64, dropped.m_41613_());
    }
}
