package com.lormeria.lormeria.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * LormeRiaConfig
 *
 * Makes your mod configurable through a .toml file in the config/ folder.
 *
 * Change these values to tune your mod without touching code:
 * - Adjust cooldown time
 * - Require sneaking to open the trade GUI
 * - Enable/disable particles
 */
public class LormeRiaConfig {

    /**
     * The builder is public and static; adding entries to it after the static block has run will
     * not change SPEC.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    // Cooldown: how many seconds a mob must wait before it can trade again.
    public static final ForgeConfigSpec.IntValue COOLDOWN_SECONDS;

    // Whether to show particles when a trade is successfully completed.
    public static final ForgeConfigSpec.BooleanValue PARTICLES_ENABLED;

    // If true, players must be sneaking (shift) to open a trade GUI.
    public static final ForgeConfigSpec.BooleanValue REQUIRE_SNEAKING;

    static {
        // Every key defined between push and pop sits under this section name in the toml file.
        BUILDER.push("LormeRia Configuration");

        // Values outside 0 to 3600 are corrected to the default when the file loads.
        COOLDOWN_SECONDS = BUILDER
            .comment("Cooldown in seconds before a mob can trade again (default: 300 = 5 minutes)")
            .defineInRange("cooldownSeconds", 300, 0, 3600);

        PARTICLES_ENABLED = BUILDER
            .comment("Whether to show particles when a trade is completed")
            .define("particlesEnabled", true);

        REQUIRE_SNEAKING = BUILDER
            .comment("If true, player must sneak (shift) to open trade GUI")
            .define("requireSneaking", false);

        BUILDER.pop();
        // build must come last; entries defined after this call are not part of SPEC.
        SPEC = BUILDER.build();
    }
    
    // NOTE: Access config values anywhere with:
    // LormeRiaConfig.COOLDOWN_SECONDS.get()
    // (The .get() reads the LIVE value from the config file.)
}
