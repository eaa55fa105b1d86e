/*
 * Holds the resource keys by which the void level and its dimension type are looked up; no level
 * or type is created in this code.
 */
package com.obvetor.jabv.registry;

import com.obvetor.jabv.JABV;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.eventbus.api.IEventBus;

public class ModDimensions {

    /**
     * Compared against each loaded level's key in JABV and VoidPortalBlock, and passed to the
     * server to fetch the void level.
     */
    public static final ResourceKey<Level> VOID_DIMENSION_KEY =
        ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(JABV.MOD_ID, "void_dimension"));

    public static final ResourceKey<DimensionType> VOID_DIMENSION_TYPE =
        ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation(JABV.MOD_ID, "void_dimension_type"));

    /**
     * Called once from the mod constructor alongside ModBlocks.register.
     */
    public static void register(IEventBus bus) {
        // Aucun enregistrement programmatique
    }
}
