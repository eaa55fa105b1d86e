// Host class stand-in.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

public class MinecraftServer {
    public long gameTime;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

    /**
     * A level is built per id and its Load event posted, unlike Minecraft, which loads levels from
     * world data.
     */
    public MinecraftServer(String... ids) {
        for (String id : ids) {
            String[] part = id.split(":");
            // A dimension outside minecraft exists only through its data file.
            if (!part[0].equals("minecraft")
                && getClass().getResource("/data/" + part[0] + "/dimension/" + part[1] + ".json") == null) continue;
            ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(part[0], part[1]));
            ServerLevel level = new ServerLevel(this, key);
            levels.put(key, level);
            MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        }
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
}
