// Stand-in for Forge 47, which can't be had here: the loader: checks a mod against META-INF/mods.toml, constructs it,
// fills the registries, then posts common and client setup on the mod's bus.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Map<String, Object> LOADED = new HashMap<>();
    private static Path gameDir;

    public static Path gameDir() { return gameDir; }

    /** Loads the mod once into the game directory; a mod loaded already is handed back as it is. */
    public static synchronized Object load(Class<?> modClass, Path gameDirectory) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        if (LOADED.containsKey(modId)) return LOADED.get(modId);
        try (InputStream in = modClass.getClassLoader().getResourceAsStream("META-INF/mods.toml")) {
            List<Config> mods = in == null ? List.of() : new TomlParser().parse(in).getOrElse("mods", List.of());
            if (mods.stream().noneMatch(mod -> modId.equals(mod.get("modId")))) {
                throw new IllegalStateException("META-INF/mods.toml lists no mod '" + modId + "'");
            }
        }
        gameDir = gameDirectory;
        IEventBus modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        Object mod = modClass.getDeclaredConstructor().newInstance();
        modBus.post(new RegisterEvent());
        // Both setups run in turn on one thread; Forge dispatches them in parallel, and client
        // setup only on a client.
        post(modBus, new FMLCommonSetupEvent());
        post(modBus, new FMLClientSetupEvent());
        LOADED.put(modId, mod);
        return mod;
    }

    private static void post(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runWork();
    }
}
