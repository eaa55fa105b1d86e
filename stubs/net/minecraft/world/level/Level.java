// Host class stand-in.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));

    private final MinecraftServer server;
    private final ResourceKey<Level> dimension;
    private final WorldBorder border = new WorldBorder();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, LevelChunk> chunks = new HashMap<>();

    /** server : null for a client level. */
    protected Level(MinecraftServer server, ResourceKey<Level> dimension) {
        this.server = server;
        this.dimension = dimension;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public boolean m_5776_() { return server == null; }

    public long m_46467_() { return server.gameTime; }

    public MinecraftServer m_7654_() { return server; }

    public WorldBorder m_6857_() { return border; }

    /**
     * Air is a state with a null block here, while Minecraft returns the air block's state.
     */
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(null)); }

    /**
     * Flags are ignored and the result is always true, while Minecraft returns false when nothing
     * changes.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public LevelChunk m_46745_(BlockPos pos) {
        return chunks.computeIfAbsent(new BlockPos(pos.x() >> 4, 0, pos.z() >> 4), key -> new LevelChunk());
    }

    /** -64, the bottom, where the chunk is not loaded. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // Every level uses -64 here, while Minecraft uses each level's minimum build height.
        if (!chunks.containsKey(new BlockPos(x >> 4, 0, z >> 4))) return -64;
        return blocks.entrySet().stream()
            .filter(e -> e.getKey().x() == x && e.getKey().z() == z && !e.getValue().m_60795_())
            .mapToInt(e -> e.getKey().y() + 1).max().orElse(-64);
    }
}
