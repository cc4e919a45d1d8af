// Stand-in for Forge 47, which can't be had here: entries that a mod adds to a registry when the registries are filled.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modId;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation key = new ResourceLocation(modId, name);
        RegistryObject<I> object = new RegistryObject<>(key);
        entries.add(() -> registry.register(key, object.value = supplier.get()));
        return object;
    }

    public void register(IEventBus bus) { bus.addListener(this::fill); }

    /**
     * Runs every entry on any RegisterEvent, whereas Forge adds entries only on the event for its
     * own registry.
     */
    private void fill(RegisterEvent event) { entries.forEach(Runnable::run); }
}
