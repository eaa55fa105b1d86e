/*
 * Sets up the mod at load time: the constructor attaches the block, item and dimension registries
 * to the mod event bus. It also subscribes this instance to the game-wide bus, so onLevelLoad runs
 * for every level that loads. That handler acts only on the server-side void level, where it
 * widens and disarms the world border.
 */
package com.obvetor.jabv;

import com.obvetor.jabv.registry.ModBlocks;
import com.obvetor.jabv.registry.ModDimensions;
import com.mojang.logging.LogUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(JABV.MOD_ID)
public class JABV {

    public static final String MOD_ID = "jabv";
    public static final Logger LOGGER = LogUtils.getLogger();

    public JABV() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        
        ModBlocks.register(bus);
        ModDimensions.register(bus);
        
        // Registers this object so its annotated instance method receives game events such as
        // level loads; the registries above use the separate mod bus instead.
        MinecraftForge.EVENT_BUS.register(this);
        
        LOGGER.info("[JABV] Just A Big Void charge !");
    }
    
    
    /**
     * Supprime la world border dans la dimension du Void
     * pour permettre les deplacements infinis.
     */
    @SubscribeEvent
    public void onLevelLoad(LevelEvent.Load event) {
        // Client levels fire this event too; the pattern match skips them and binds the server
        // level for the rest of the method.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // Every dimension fires this event, so all levels but the void one are left untouched.
        if (!level.m_46472_().equals(ModDimensions.VOID_DIMENSION_KEY)) return;
        
        // Repousse la world border au maximum et coupe ses avertissements et degats
        WorldBorder border = level.m_6857_();
        border.m_61917_(5.9999968E07);
        border.m_61952_(0);
        border.m_61944_(0);
        border.m_61947_(0.0);
        
        LOGGER.info("[JABV] World border supprimee dans le Void.");
    }
}
