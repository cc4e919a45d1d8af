// Stand-in for Minecraft 1.20.1, which can't be had here: a kind of particle.
package net.minecraft.core.particles;

/**
 * In the game this is an interface.
 */
public class ParticleOptions {
    private final String name;

    public ParticleOptions(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
