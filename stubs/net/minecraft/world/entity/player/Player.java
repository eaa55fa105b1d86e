// Host class stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    public final List<String> messages = new ArrayList<>();

    protected Player(Level level, double x, double y, double z) { super(level, x, y, z); }

    /**
     * The text is printed and recorded here, while Minecraft sends it to the player's client.
     */
    public void m_213846_(Component message) {
        System.out.println(message);
        messages.add(message.toString());
    }
}
