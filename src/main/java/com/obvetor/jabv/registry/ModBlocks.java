/*
 * Declares the portal block and its item through two deferred registers. These create the objects
 * only when the loader fires its registry events, after register has attached them to the mod bus.
 * The item's supplier calls get on the block, so it relies on blocks being registered before
 * items.
 */
package com.obvetor.jabv.registry;

import com.obvetor.jabv.JABV;
import com.obvetor.jabv.block.VoidPortalBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, JABV.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, JABV.MOD_ID);

    public static final RegistryObject<Block> VOID_PORTAL_BLOCK = BLOCKS.register("void_portal_block",
        () -> new VoidPortalBlock(
            BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283927_)
                .m_60913_(50.0f, 1200.0f)
                .m_60999_()
                .m_60953_(state -> 5)
        )
    );

    /**
     * Uses the same path as the block but in the item registry, so the placeable item and the
     * block share one id.
     */
    public static final RegistryObject<Item> VOID_PORTAL_BLOCK_ITEM = ITEMS.register("void_portal_block",
        () -> new BlockItem(VOID_PORTAL_BLOCK.get(), new Item.Properties())
    );

    /**
     * Must be called during mod construction, as JABV does; otherwise neither register receives
     * its registry event and both objects stay empty.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }
}
