// Host class stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.ITeleporter;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, double x, double y, double z) { super(level, x, y, z); }

    public Entity changeDimension(ServerLevel dest, ITeleporter teleporter) {
        // Yaw is fixed at 0 and the reposition step only swaps level, unlike Forge.
        return teleporter.placeEntity(this, (ServerLevel) level, dest, 0f, portal -> { level = dest; return this; });
    }
}
