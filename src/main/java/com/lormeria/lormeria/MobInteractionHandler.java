package com.lormeria.lormeria;

import com.lormeria.lormeria.config.LormeRiaConfig;
import com.lormeria.lormeria.gui.MobTradeMenuType;
import com.lormeria.lormeria.trade.MobTradeRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * MobInteractionHandler
 *
 * Listens for players right-clicking on mobs.
 * If the right-clicked entity has trades registered -> opens the trade GUI.
 * Applies a cooldown so each mob can only be traded once per cooldownSeconds (lormeria-common.toml).
 */
public class MobInteractionHandler {

    // Per-mob time (ms) until which the mob is "resting" and cannot trade.
    private static final Map<UUID, Long> MOB_COOLDOWNS = new HashMap<>();

    /**
     * Fired when a player right-clicks any entity in the world.
     * We check: is it off cooldown? And does this entity type have trades?
     */
    @SubscribeEvent
    public void onPlayerInteractEntity(PlayerInteractEvent.EntityInteract event) {
        // For this event the entity is the interacting player, not the clicked mob.
        Player player = event.getEntity();

        // Only process on server side to avoid duplicate GUI opening.
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        // Only handle main hand interactions (avoids double-firing for offhand).
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        // With requireSneaking on, only a sneaking player opens the trade screen.
        if (LormeRiaConfig.REQUIRE_SNEAKING.get() && !player.m_6144_()) return;

        Entity target = event.getTarget();

        // Map entity type to a string.
        String mobType = null;
        // Checks run in order and the first match wins, so a type that is a subclass of an earlier
        // one must be listed before it.
        if (target instanceof Cow)     mobType = "cow";
        else if (target instanceof Pig)     mobType = "pig";
        else if (target instanceof Horse)   mobType = "horse";
        else if (target instanceof Sheep)   mobType = "sheep";
        else if (target instanceof Chicken) mobType = "chicken";
        else if (target instanceof Rabbit)  mobType = "rabbit";
        // Unlisted entities return without cancelling, so vanilla interaction still happens for
        // them.
        if (mobType == null) return;

        // Get a stable UUID for this specific mob instance (used for cooldown tracking).
        UUID mobId = target.m_20148_();

        // ---- Cooldown Check ----
        long now = System.currentTimeMillis();
        // An expired entry is never removed here; it stays in the map and is simply ignored once
        // now passes the expiry.
        if (MOB_COOLDOWNS.containsKey(mobId)) {
            long cooldownExpiry = MOB_COOLDOWNS.get(mobId);
            if (now < cooldownExpiry) {
                // Integer division truncates, so 1999 ms left shows as 1s and anything under a
                // second shows as 0s.
                long secondsLeft = (cooldownExpiry - now) / 1000;
                // The true flag sends the text to the action bar above the hotbar instead of the
                // chat log.
                serverPlayer.m_5661_(
                        Component.m_237113_(
                                "§cThis mob is resting! Come back in §e" + secondsLeft + "s§c."), true
                );
                // A resting mob blocks vanilla interaction even when its type has no trades
                // registered, because this runs before the registry check.
                event.setCanceled(true); // Prevent vanilla interaction (taming, breeding, etc.)
                return;
            }
        }

        // Does this mob type have any trades registered?
        if (!MobTradeRegistry.hasTrades(mobType)) return;

        // ---- Open Trade Menu ----
        event.setCanceled(true); // Cancel vanilla interaction (e.g. opening horse inventory)

        // The lambda below can only capture effectively final locals, and mobType is reassigned
        // above.
        String finalMobType = mobType;
        NetworkHooks.openScreen(
                serverPlayer,
                MobTradeMenuType.createMenuProvider(finalMobType, mobId, target.m_7755_()),
                buf -> {
                    // The write order here must match the read order in MobTradeMenu's buffer
                    // constructor: string first, then UUID.
                    buf.m_130070_(finalMobType); // Send mob type to client so it can show the right trades.
                    buf.m_130077_(mobId);
                }
        );
    }

    /**
     * Starts the mob's cooldown.
     */
    public static void setCooldown(UUID mobId) {
        // Calling this again on a resting mob restarts the full cooldown from now instead of
        // extending the old one.
        MOB_COOLDOWNS.put(mobId, System.currentTimeMillis() + LormeRiaConfig.COOLDOWN_SECONDS.get() * 1000L);
    }

    /** Returns how many seconds remain on a mob's cooldown (0 if ready). */
    public static long getCooldownSecondsLeft(UUID mobId) {
        // A missing entry defaults to 0, so the remaining time is negative and clamps to 0 below.
        long expiry = MOB_COOLDOWNS.getOrDefault(mobId, 0L);
        long remaining = expiry - System.currentTimeMillis();
        // Clamping comes after the division, so a negative remainder such as -1500 becomes -1 and
        // then 0.
        return Math.max(0, remaining / 1000);
    }
}
