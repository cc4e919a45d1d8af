package com.lormeria.lormeria;

import com.lormeria.lormeria.gui.MobTradeScreen;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

/** The game's part for the tests: the mod as the loader loads it, a player, right-clicks and clicks. */
final class TestGame {
    private TestGame() {}

    /** A new player with nothing, as the client's player, and no screen open. */
    static ServerPlayer newPlayer() throws Exception {
        // Runs for every new player, so a test needs no other setup. Files go under target/run.
        ModLoader.load(LormeRiaMod.class, Path.of("target", "run"));
        ServerPlayer player = new ServerPlayer("Steve");
        // The client's player is the same object, so a screen opened for it becomes Minecraft's
        // screen.
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().setScreen(null);
        return player;
    }

    /** Posts the right-click; true when it was cancelled. */
    static boolean rightClick(Player player, InteractionHand hand, Entity target) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
    }

    static MobTradeScreen screen() { return (MobTradeScreen) Minecraft.getInstance().screen; }

    static void clickRow(int row) {
        // Vertically, 24 px reach the first row, each row is 30 px, and +15 gives its middle. For
        // example, row 1 is at top + 69. This must follow the screen's layout.
        screen().m_6375_(screen().getGuiLeft() + 128, screen().getGuiTop() + 24 + 30 * row + 15, 0);
    }

    static void confirm() {
        // The Confirm button's position relative to the screen's top left. This must follow the
        // screen's layout.
        screen().m_6375_(screen().getGuiLeft() + 211, screen().getGuiTop() + 182, 0);
    }

    /** Right-clicks the mob, then clicks the row and Confirm on the screen that opened. */
    static void trade(Player player, Entity mob, int row) {
        rightClick(player, InteractionHand.MAIN_HAND, mob);
        clickRow(row);
        confirm();
    }

    static void give(Player player, Item item, int count) {
        player.m_150109_().m_36054_(new ItemStack(item, count));
    }

    static int count(Player player, Item item) {
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }
}
