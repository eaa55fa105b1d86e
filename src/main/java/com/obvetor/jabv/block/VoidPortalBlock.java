/*
 * Makes a block into a two-way link between the overworld and the void dimension, acting only on a
 * server-side main-hand use. Going out, it stores the player's overworld position in a static map
 * keyed by UUID. It then sends the player to the void at horizontal coordinates multiplied by
 * SCALE_FACTOR. Coming back, it uses and clears that stored position, or divides the void
 * coordinates when none exists. Both maps are static and shared by every portal block, and a
 * per-player cooldown guards each use.
 */
package com.obvetor.jabv.block;

import com.obvetor.jabv.dimension.VoidTeleporter;
import com.obvetor.jabv.registry.ModDimensions;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class VoidPortalBlock extends Block {

    /**
     * Horizontal multiplier between the worlds: overworld x=12.5, z=-3 becomes void x=1250,
     * z=-300, while Y is never scaled.
     */
    public static final double SCALE_FACTOR = 100.0;

    /**
     * Keyed by player UUID; holds the game time of that player's last accepted use.
     */
    private static final Map<UUID, Long> lastTeleport = new HashMap<>();
    private static final long COOLDOWN_TICKS = 40; // 2 secondes
    
    // Stocke la position dans l'Overworld avant de partir dans le Void
    private static final Map<UUID, Vec3> overworldPos = new HashMap<>();

    public VoidPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                  Player player, InteractionHand hand, BlockHitResult hit) {
        // Use fires once per hand, so accepting only the main hand keeps one click from being
        // handled twice.
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
        // The client only reports success; all state and teleporting stay on the server, which is
        // also what makes the cast below valid.
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        ServerPlayer serverPlayer = (ServerPlayer) player;

        // Cooldown anti double-clic
        long currentTick = level.m_46467_();
        Long last = lastTeleport.get(player.m_20148_());
        if (last != null && (currentTick - last) < COOLDOWN_TICKS)
            return InteractionResult.CONSUME;
        // Stored before the server and dimension checks, so even an attempt that fails below
        // starts the cooldown.
        lastTeleport.put(player.m_20148_(), currentTick);

        MinecraftServer server = level.m_7654_();
        if (server == null) return InteractionResult.FAIL;

        // ─── Overworld → Void ───────────────────────────────────────────
        if (level.m_46472_().equals(Level.f_46428_)) {
            ServerLevel voidLevel = server.m_129880_(ModDimensions.VOID_DIMENSION_KEY);
            // Null means the server has no level under the void key.
            if (voidLevel == null) {
                player.m_213846_(Component.m_237113_("[JABV] Erreur : dimension du vide introuvable !"));
                return InteractionResult.FAIL;
            }

            // Sauvegarde la position Overworld pour le retour
            Vec3 savedPos = new Vec3(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
            // Overwrites any earlier entry, so only the latest departure point per player is kept.
            overworldPos.put(player.m_20148_(), savedPos);

            double destX = serverPlayer.m_20185_() * SCALE_FACTOR;
            double destZ = serverPlayer.m_20189_() * SCALE_FACTOR;
            // Fixed arrival height: the teleporter checks and builds its platform at 127, puts the
            // portal block at 128 and places the player at 129.
            double destY = 128.0;

            player.m_213846_(Component.m_237113_(
                "[JABV] Teleportation vers le Void (" + (int)destX + ", " + (int)destY + ", " + (int)destZ + ")"
            ));
            // The teleporter receives only the coordinates computed here and does the final
            // placement in the void level.
            serverPlayer.changeDimension(voidLevel, new VoidTeleporter(destX, destY, destZ));
            return InteractionResult.SUCCESS;

        // ─── Void → Overworld ───────────────────────────────────────────
        } else if (level.m_46472_().equals(ModDimensions.VOID_DIMENSION_KEY)) {
            ServerLevel overworldLevel = server.m_129880_(Level.f_46428_);
            if (overworldLevel == null) return InteractionResult.FAIL;

            // Missing when no departure was recorded for this player, for example if they reached
            // the void without using this block.
            Vec3 saved = overworldPos.get(player.m_20148_());
            double destX, destY, destZ;

            if (saved != null) {
                // Retour exact a la position dans l'Overworld
                destX = saved.f_82479_;
                destY = saved.f_82480_;
                destZ = saved.f_82481_;
                // Removed once used, so a later return without a new departure falls back to the
                // computed position.
                overworldPos.remove(player.m_20148_());
            } else {
                // Fallback : position calculee si pas de sauvegarde
                destX = serverPlayer.m_20185_() / SCALE_FACTOR;
                destZ = serverPlayer.m_20189_() / SCALE_FACTOR;
                // Charge le chunk, sinon sa hauteur est celle du fond du monde
                overworldLevel.m_46745_(new BlockPos((int)destX, 0, (int)destZ));
                // The WORLD_SURFACE heightmap gives the first Y above the highest non-air block of
                // that column, so the player lands on top of it.
                destY = overworldLevel.m_6924_(
                    Heightmap.Types.WORLD_SURFACE, (int)destX, (int)destZ);
            }

            player.m_213846_(Component.m_237113_(
                "[JABV] Retour dans l'Overworld (" + (int)destX + ", " + (int)destY + ", " + (int)destZ + ")"
            ));
            // The true flag makes the teleporter place the player at exactly these coordinates and
            // build no platform.
            serverPlayer.changeDimension(overworldLevel,
                new VoidTeleporter(destX, destY, destZ, true));
            return InteractionResult.SUCCESS;
        }

        // Reached from any other dimension; the cooldown was still recorded above.
        player.m_213846_(Component.m_237113_(
            "[JABV] Fonctionne uniquement depuis l'Overworld ou le Void."
        ));
        return InteractionResult.FAIL;
    }

    @Override
    public float m_7325_() {
        // Same value as the second argument passed to the block properties in ModBlocks.
        return 1200f;
    }
}
