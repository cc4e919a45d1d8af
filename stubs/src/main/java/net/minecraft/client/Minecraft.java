// Stand-in for Minecraft 1.20.1, which can't be had here: the client, in one process with the server.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The client's player: here the same ServerPlayer that the server sees. */
    public ServerPlayer player;
    /** The screen open now, or null. */
    public Screen screen;
    /** The window's size in GUI pixels. */
    public final int width = 400;
    public final int height = 300;

    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * Unlike the game, the old screen is not closed first.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(width, height);
    }
}
