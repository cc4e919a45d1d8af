// Stand-in for Forge 47, which can't be had here: a loading stage's event on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) { work.add(runnable); }

    /** The loader runs the queued work once the event has been handled. */
    public void runWork() { work.forEach(Runnable::run); }
}
