// Stand-in for Minecraft 1.20.1, which can't be had here: a world on the server.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;

public class ServerLevel {
    /** The stand-in's own: the particles sent, one line a call. */
    public final List<String> particlesSent = new ArrayList<>();

    public int m_8767_(ParticleOptions type, double x, double y, double z, int count,
                       double dx, double dy, double dz, double speed) {
        particlesSent.add(count + "x " + type + " at (" + x + ", " + y + ", " + z + ")");
        // The game returns how many players it sent to.
        return count;
    }
}
