package com.lormeria.lormeria.gui;

import com.lormeria.lormeria.LormeRiaMod;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * MobTradeMenuType
 *
 * In Forge, every GUI must be registered as a "MenuType" so the game knows
 * how to open it. Think of it like a blueprint for the server and client to agree on.
 */
public class MobTradeMenuType {

    // DeferredRegister lets Forge register our objects at the right time during startup.
    // We register into the MENU_TYPES registry group.
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, LormeRiaMod.MOD_ID);

    // IForgeMenuType lets us pass extra data (the mob type string) when opening the GUI.
    public static final RegistryObject<MenuType<MobTradeMenu>> MOB_TRADE_MENU =
            MENU_TYPES.register("mob_trade_menu",
                    // "windowId" is the container id Minecraft assigns to each open window.
                    // "inv" is the player's own inventory.
                    // "data" is a small packet buffer sent from the server.
                    () -> IForgeMenuType.create((windowId, inv, data) ->
                            // Create our menu on the CLIENT side, using data from the server packet.
                            new MobTradeMenu(windowId, inv, data)
                    )
            );

    /**
     * Creates a MenuProvider — a helper that tells Minecraft:
     * "when a player right-clicks this mob, open THIS GUI."
     *
     * We pass the mob type and UUID so the GUI knows which mob's trades to show.
     */
    public static MenuProvider createMenuProvider(String mobType,
                                                  UUID mobId,
                                                  Component mobName) {
        // This provider is created for a single interaction and closes over that mob's type and
        // id.
        return new MenuProvider() {
            @Override
            public Component m_5446_() {
                // Window title shown in the GUI's header bar.
                return Component.m_237113_("§6Trading with: §e").m_7220_(mobName);
            }

            // Runs on the server only; the client builds its copy from the buffer constructor
            // instead.
            @Override
            public AbstractContainerMenu m_7208_(
                    int windowId, Inventory inv,
                    Player player) {
                // The same type and id are written into the opening buffer, so both sides see the
                // same mob.
                return new MobTradeMenu(windowId, inv, mobType, mobId);
            }
        };
    }
}
