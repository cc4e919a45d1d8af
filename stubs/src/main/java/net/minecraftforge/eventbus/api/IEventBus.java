// Stand-in for Forge 47, which can't be had here: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Subscribes the @SubscribeEvent methods: a class's static ones, or an object's instance ones. */
    void register(Object target);

    /** Subscribes a listener to the event type it takes. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Calls the listeners of the event's type; true when it ends cancelled. */
    boolean post(Event event);
}
