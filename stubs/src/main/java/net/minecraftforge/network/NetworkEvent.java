// Stand-in for Forge 47, which can't be had here: a message's arrival.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        private final List<Runnable> work = new ArrayList<>();
        private boolean packetHandled;

        public Context(ServerPlayer sender) { this.sender = sender; }

        /**
         * Returns nothing in this stub; Forge returns a CompletableFuture.
         */
        public void enqueueWork(Runnable runnable) { work.add(runnable); }
        public ServerPlayer getSender() { return sender; }
        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }

        /** The server thread's turn: runs the queued work. */
        public void runWork() { work.forEach(Runnable::run); }
    }
}
