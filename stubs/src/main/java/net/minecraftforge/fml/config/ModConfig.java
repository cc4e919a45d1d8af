// Stand-in for Forge 47, which can't be had here: a mod's config file.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}
