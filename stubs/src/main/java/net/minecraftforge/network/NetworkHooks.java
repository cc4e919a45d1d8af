// Stand-in for Forge 47, which can't be had here: opens a menu on the server and its screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int lastContainerId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        // Shared and unwrapped in this stub; Minecraft counts per player, wrapping within 1 to
        // 100.
        int containerId = ++lastContainerId;
        AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
        player.f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraData.accept(buf);
        // The client's side: its own menu from the buffer, in the screen bound to the menu's type.
        AbstractContainerMenu clientMenu = menu.getType().create(containerId, player.m_150109_(), buf);
        Minecraft.getInstance().setScreen(MenuScreens.create(clientMenu, player.m_150109_(), provider.m_5446_()));
    }
}
