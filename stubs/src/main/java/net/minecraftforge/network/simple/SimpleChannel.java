// Stand-in for Forge 47, which can't be had here: a channel of indexed messages; one process here plays client and server.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Map<Integer, Message<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    /** Client and server run the same version here, so both sides must accept it. */
    public SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAccepts,
                         Predicate<String> serverAccepts) {
        if (!clientAccepts.test(version) || !serverAccepts.test(version)) {
            throw new IllegalStateException("Channel " + name + " refuses its own version " + version);
        }
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Message<M> message = new Message<>(index, encoder, decoder, handler);
        byIndex.put(index, message);
        byType.put(type, message);
    }

    /** Encodes the message, then decodes and handles it as the server, sent by the client's player. */
    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Message<M> out = (Message<M>) byType.get(message.getClass());
        if (out == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeInt(out.index());
        out.encoder().accept(message, buf);
        // Handled at once in this process, unlike Forge, which sends a packet to the server.
        receive(byIndex.get(buf.readInt()), buf);
    }

    private static <M> void receive(Message<M> in, FriendlyByteBuf buf) {
        M message = in.decoder().apply(buf);
        // Sender is the client's player, unlike Forge's server-side player.
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.getInstance().player);
        in.handler().accept(message, () -> context);
        context.runWork();
    }
}
