// Host class stand-in.
package net.minecraft.world.level.border;

public class WorldBorder {
    public double size = 5.9999968E7, damagePerBlock = 0.2;
    public int warningTime = 15, warningBlocks = 5;

    /**
     * Only stores the size; Minecraft also notifies border listeners.
     */
    public void m_61917_(double size) { this.size = size; }

    public void m_61952_(int time) { warningTime = time; }

    public void m_61944_(int blocks) { warningBlocks = blocks; }

    public void m_61947_(double damage) { damagePerBlock = damage; }
}
