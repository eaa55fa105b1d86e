// Host class stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();

    private static class Registry<T> implements IForgeRegistry<T> {
        private final Map<ResourceLocation, T> entries = new HashMap<>();

        /**
         * A duplicate key overwrites here, while Forge throws on a name registered twice.
         */
        public void register(ResourceLocation key, T value) { entries.put(key, value); }

        /**
         * An unknown key gives null here, while Forge's block and item registries return their air
         * default.
         */
        public T getValue(ResourceLocation key) { return entries.get(key); }
    }
}
