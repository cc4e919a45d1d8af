// Stand-in for Forge 47, which can't be had here: a registry of named entries.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    public void register(ResourceLocation name, V value) { entries.put(name, value); }

    public V getValue(ResourceLocation name) { return entries.get(name); }
}
