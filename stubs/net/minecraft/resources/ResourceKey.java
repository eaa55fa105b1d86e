// Host class stand-in.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceKey<?> registry, ResourceLocation location) {
    /**
     * Makes a new record per call, compared by value; Minecraft interns keys instead.
     */
    public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation id) {
        return new ResourceKey<>(registry, id);
    }
}
