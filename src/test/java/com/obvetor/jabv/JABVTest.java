/*
 * Tests the mod's void portal block against an in-memory server that holds the overworld, the
 * nether and the mod's void dimension. The mod is loaded once for the class. JUnit builds a new
 * test instance, and with it a new server, for each test. Each scenario calls the block's use
 * handler through use. It then checks the returned result, where assertAt finds the player, the
 * blocks placed and the chat lines received. Game time is moved by hand to step past the 40-tick
 * cooldown or to stay inside it.
 */
package com.obvetor.jabv;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.obvetor.jabv.block.VoidPortalBlock;
import com.obvetor.jabv.registry.ModBlocks;
import com.obvetor.jabv.registry.ModDimensions;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JABVTest {

    final MinecraftServer server = new MinecraftServer("minecraft:overworld", "minecraft:the_nether", "jabv:void_dimension");
    final ServerLevel overworld = server.m_129880_(Level.f_46428_);
    final ServerLevel voidLevel = server.m_129880_(ModDimensions.VOID_DIMENSION_KEY);

    @BeforeAll
    static void loadMod() {
        Main.loadMod();
    }

    /**
     * State, position and hit result are null, so only level, player and hand can steer the
     * result; the RegistryObject throws until loadMod has registered the block.
     */
    static InteractionResult use(Level level, ServerPlayer player, InteractionHand hand) {
        return ModBlocks.VOID_PORTAL_BLOCK.get().m_6227_(null, level, null, player, hand, null);
    }

    static void assertAt(ServerPlayer player, Level level, double x, double y, double z) {
        // Comparing lists reports level and all three coordinates in one failure; the doubles must
        // match exactly.
        assertEquals(List.of(level, x, y, z), List.of(player.level, player.m_20185_(), player.m_20186_(), player.m_20189_()));
    }

    @Test
    void registersPortalBlockAndItem() {
        ResourceLocation id = new ResourceLocation("jabv", "void_portal_block");
        var block = ForgeRegistries.BLOCKS.getValue(id);
        assertInstanceOf(VoidPortalBlock.class, block);
        assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(id)).block);
        // 1200 is the same explosion resistance Blocks.f_50080_ is built with.
        assertEquals(1200f, block.m_7325_());
    }

    @Test
    void pushesOutOnlyTheServerVoidBorder() {
        var border = voidLevel.m_6857_();
        // On the void border, warning time, warning distance and damage are all zero, and the size
        // stays 5.9999968E7.
        assertEquals(List.of(5.9999968E7, 0, 0, 0.0), List.of(border.size, border.warningTime, border.warningBlocks, border.damagePerBlock));
        assertEquals(15, overworld.m_6857_().warningTime);
        // A level with no server counts as a client level, so its Load event must keep the default
        // of 15.
        Level client = new Level(null, ModDimensions.VOID_DIMENSION_KEY) {};
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(client));
        assertEquals(15, client.m_6857_().warningTime);
    }

    @Test
    void overworldToVoidOntoPlatform() {
        ServerPlayer player = new ServerPlayer(overworld, 12.5, 70, -3.25);
        assertEquals(SUCCESS, use(overworld, player, MAIN_HAND));
        // 12.5 and -3.25 times 100 give 1250 and -325. The player stands at Y 129, above the
        // portal block at 128 on the 3x3 platform at 127.
        assertAt(player, voidLevel, 1250, 129, -325);
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++)
                assertSame(Blocks.f_50080_, voidLevel.m_8055_(new BlockPos(1250 + x, 127, -325 + z)).block());
        assertSame(ModBlocks.VOID_PORTAL_BLOCK.get(), voidLevel.m_8055_(new BlockPos(1250, 128, -325)).block());
        assertEquals(List.of("[JABV] Teleportation vers le Void (1250, 128, -325)"), player.messages);

        // The platform already stands at this landing level: nothing is built.
        use(overworld, new ServerPlayer(overworld, 12.515, 70, -3.25), MAIN_HAND);
        // 12.515 times 100 is about 1251.5, which falls inside the first platform's 3x3.
        assertTrue(voidLevel.m_8055_(new BlockPos(1251, 128, -325)).m_60795_());
    }

    @Test
    void voidToOverworldOntoSavedSpotOrSurface() {
        ServerPlayer player = new ServerPlayer(overworld, 12.5, 70, -3.25);
        use(overworld, player, MAIN_HAND);
        // 40 ticks lets the first use's cooldown run out.
        server.gameTime += 40;
        assertEquals(SUCCESS, use(voidLevel, player, MAIN_HAND));
        // The saved spot is where the first use happened.
        assertAt(player, overworld, 12.5, 70, -3.25);

        // No saved spot: X and Z divided by 100, Y on the surface.
        overworld.m_7731_(new BlockPos(3, 64, -6), Blocks.f_50080_.m_49966_(), 3);
        // This player never left the overworld by the portal, so it has no saved spot.
        ServerPlayer other = new ServerPlayer(voidLevel, 350, 129, -650);
        use(voidLevel, other, MAIN_HAND);
        // 350 and -650 divided by 100 give 3.5 and -6.5. The block at Y 64 in column (3, -6) puts
        // the surface there at 65.
        assertAt(other, overworld, 3.5, 65, -6.5);
    }

    @Test
    void elsewhereFailsAndStartsCooldown() {
        // This key is built from the overworld key's registry, so as a record it equals the
        // server's key for minecraft:the_nether.
        ServerLevel nether = server.m_129880_(new ResourceKey<>(Level.f_46428_.registry(), new ResourceLocation("minecraft", "the_nether")));
        ServerPlayer player = new ServerPlayer(nether, 0, 70, 0);
        assertEquals(FAIL, use(nether, player, MAIN_HAND));
        assertEquals(List.of("[JABV] Fonctionne uniquement depuis l'Overworld ou le Void."), player.messages);
        // 39 ticks is one short, so the failed use still blocks this one.
        server.gameTime += 39;
        assertEquals(CONSUME, use(overworld, player, MAIN_HAND));
    }

    @Test
    void offHandClientAndMissingVoid() {
        ServerPlayer player = new ServerPlayer(overworld, 0, 70, 0);
        assertEquals(PASS, use(overworld, player, InteractionHand.OFF_HAND));
        // Because this level has no server, the handler returns SUCCESS and sends no message.
        assertEquals(SUCCESS, use(new Level(null, Level.f_46428_) {}, player, MAIN_HAND));
        assertEquals(List.of(), player.messages);
        // Neither started the cooldown.
        assertEquals(SUCCESS, use(overworld, player, MAIN_HAND));

        // With no void id given, this server has no void level.
        ServerLevel alone = new MinecraftServer("minecraft:overworld").m_129880_(Level.f_46428_);
        ServerPlayer lost = new ServerPlayer(alone, 0, 70, 0);
        assertEquals(FAIL, use(alone, lost, MAIN_HAND));
        assertEquals(List.of("[JABV] Erreur : dimension du vide introuvable !"), lost.messages);
    }
}
