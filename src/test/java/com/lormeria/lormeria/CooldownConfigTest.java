/*
 * Checks how three config values change a right-click on a mob and a trade: the rest a traded mob
 * takes, whether sneaking is needed to open the screen, and whether a trade sends particles.
 */
package com.lormeria.lormeria;

import static com.lormeria.lormeria.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lormeria.lormeria.config.LormeRiaConfig;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CooldownConfigTest {

    @AfterEach
    void defaults() {
        // The config values are static and shared, so they are put back after each test, or a
        // changed one would carry into the next.
        LormeRiaConfig.COOLDOWN_SECONDS.set(300);
        LormeRiaConfig.PARTICLES_ENABLED.set(true);
        LormeRiaConfig.REQUIRE_SNEAKING.set(false);
    }

    /** Trades the cow's first row, for 10 wheat. */
    private static void tradeArrows(ServerPlayer player, Cow cow) {
        give(player, Items.f_42405_, 10);
        trade(player, cow, 0);
    }

    @Test
    void aTradedMobRestsForCooldownSecondsWhileOthersStillTrade() throws Exception {
        LormeRiaConfig.COOLDOWN_SECONDS.set(60);
        ServerPlayer player = newPlayer();
        Cow cow = new Cow();
        tradeArrows(player, cow);
        // The trade left its screen open; clearing it lets the null check below prove the second
        // right-click opened none.
        Minecraft.getInstance().setScreen(null);

        assertTrue(rightClick(player, InteractionHand.MAIN_HAND, cow));
        assertNull(Minecraft.getInstance().screen);
        // 59 or 60 both pass, as a second may tick over between trade and click.
        assertTrue(player.lastMessage.getString().matches("§cThis mob is resting! Come back in §e(59|60)s§c\\."),
                player.lastMessage.getString());

        // A new cow opens its screen at once, so the rest holds only for the cow that traded.
        assertTrue(rightClick(player, InteractionHand.MAIN_HAND, new Cow()));
        assertNotNull(Minecraft.getInstance().screen);
    }

    @Test
    void requireSneakingOpensTheScreenOnlyWhileSneaking() throws Exception {
        LormeRiaConfig.REQUIRE_SNEAKING.set(true);
        ServerPlayer player = newPlayer();
        Cow cow = new Cow();
        assertFalse(rightClick(player, InteractionHand.MAIN_HAND, cow));
        assertNull(Minecraft.getInstance().screen);
        player.setSneaking(true);
        assertTrue(rightClick(player, InteractionHand.MAIN_HAND, cow));
        assertNotNull(Minecraft.getInstance().screen);
    }

    @Test
    void particlesAreSentOnATradeOnlyWhenEnabled() throws Exception {
        ServerPlayer player = newPlayer();
        tradeArrows(player, new Cow());
        assertEquals(List.of("10x happy_villager at (0.5, 65.0, 0.5)"), player.m_284548_().particlesSent);

        LormeRiaConfig.PARTICLES_ENABLED.set(false);
        ServerPlayer other = newPlayer();
        tradeArrows(other, new Cow());
        // With particles off the trade still pays its 64, so only the particles stop.
        assertEquals(64, count(other, Items.f_42412_));
        assertTrue(other.m_284548_().particlesSent.isEmpty());
    }
}
