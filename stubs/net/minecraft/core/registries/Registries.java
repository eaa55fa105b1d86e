// Host class stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {
    /**
     * The parent registry is null here, while Minecraft keys registries under minecraft:root.
     */
    public static final ResourceKey<?> f_256858_ = ResourceKey.m_135785_(null, new ResourceLocation("minecraft", "dimension"));
    public static final ResourceKey<?> f_256787_ = ResourceKey.m_135785_(null, new ResourceLocation("minecraft", "dimension_type"));
}
