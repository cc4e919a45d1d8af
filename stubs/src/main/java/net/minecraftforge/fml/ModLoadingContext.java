// Stand-in for Forge 47, which can't be had here: what a mod registers while it is constructed.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() { return INSTANCE; }

    /** Loads config/fileName in the game directory now, written with the defaults where missing. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        // The type is ignored in this stub; Forge loads server configs per world.
        spec.load(ModLoader.gameDir().resolve("config").resolve(fileName));
    }
}
