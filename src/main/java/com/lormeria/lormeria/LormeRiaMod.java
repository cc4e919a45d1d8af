package com.lormeria.lormeria;

import com.lormeria.lormeria.config.LormeRiaConfig;
import com.lormeria.lormeria.gui.MobTradeMenuType;
import com.lormeria.lormeria.gui.MobTradeScreen;
import com.lormeria.lormeria.network.TradePacketHandler;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * LormeRiaMod — Main mod entry point.
 *
 * This class is the heart of the mod. Forge loads this class at startup.
 * The @Mod annotation tells Forge "this is a mod".
 * The "lormeria" string must match mods.toml modId exactly.
 */
@Mod(LormeRiaMod.MOD_ID)
public class LormeRiaMod {

    // Mod ID constant — use this everywhere instead of typing the string repeatedly.
    public static final String MOD_ID = "lormeria";

    // Logger for writing messages to the game log (latest.log).
    // Use LOGGER.info(), LOGGER.error(), etc. for debugging.
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Constructor is called by Forge when the mod is being loaded.
     * We register our "deferred registers" here — these are lists of
     * things WE want to ADD to the game (items, menu types, etc.).
     */
    public LormeRiaMod() {

        // Get Forge's mod event bus — used to listen for mod lifecycle events
        // (like setup, config loading, etc.).
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register our custom MenuType so Forge knows about our GUI.
        // This must happen before the world loads.
        MobTradeMenuType.MENU_TYPES.register(modEventBus);

        // Register for the common setup event.
        modEventBus.addListener(this::commonSetup);

        // Register for client-side setup.
        modEventBus.addListener(this::clientSetup);

        // Register the common config file.
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.COMMON,
                LormeRiaConfig.SPEC,
                "lormeria-common.toml"
        );

        // Subscribe to Forge's game event bus so we can hook into world events.
        MinecraftForge.EVENT_BUS.register(this);
        // The handler has no static subscriber methods, so it must be registered as an instance
        // for its @SubscribeEvent method to be called.
        MinecraftForge.EVENT_BUS.register(new MobInteractionHandler());
    }

    /**
     * commonSetup — runs on both client and server during mod loading.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Register our network packets (C2S packets for trading).
        TradePacketHandler.register();

        // Packet registration happens here, so sending a packet before common setup finishes has
        // no channel to use.
        LOGGER.info("LormeRia Mod - Common Setup Complete");
    }

    /**
     * clientSetup — binds MobTradeScreen to the menu type, so opening the menu shows the screen.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        // This runs on the CLIENT only.
        event.enqueueWork(() -> MenuScreens.m_96206_(MobTradeMenuType.MOB_TRADE_MENU.get(), MobTradeScreen::new));
        LOGGER.info("LormeRia Mod - Client Setup Complete");
    }
}
