/*
 * Builds the mod's one network channel, named main under the mod's id, and registers the trade
 * request on it with its encoder, decoder and handler.
 */
package com.lormeria.lormeria.network;

import com.lormeria.lormeria.LormeRiaMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel; client and server must run the same protocol version.
 */
public class TradePacketHandler {
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(LormeRiaMod.MOD_ID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Index 0 is this message's id on the channel; another message type would need a different
        // index.
        INSTANCE.registerMessage(0, TradeRequestPacket.class,
                TradeRequestPacket::encode, TradeRequestPacket::decode, TradeRequestPacket::handle);
    }
}
