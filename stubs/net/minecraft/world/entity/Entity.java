// Host class stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public abstract class Entity {
    public Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;

    protected Entity(Level level, double x, double y, double z) {
        this.level = level;
        m_6021_(x, y, z);
    }

    public UUID m_20148_() { return uuid; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    /**
     * Only stores the coordinates; Minecraft also moves the bounding box and passengers.
     */
    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
