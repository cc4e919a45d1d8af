// Stand-in for Minecraft 1.20.1, which can't be had here: the server's view of a player.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * Each player gets its own level here.
     */
    private final ServerLevel level = new ServerLevel();
    /** The stand-in's own: the last message shown to the player. */
    public Component lastMessage;

    public ServerPlayer(String name) { super(name); }

    public void m_5661_(Component message, boolean actionBar) { lastMessage = message; }
    public ServerLevel m_284548_() { return level; }
}
