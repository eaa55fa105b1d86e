package com.obvetor.jabv.dimension;

import com.obvetor.jabv.registry.ModBlocks;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Place l'entité aux coordonnées de destination données.
 * À l'aller vers le Void, crée une plateforme avec un portail si la zone
 * d'arrivée est vide.
 */
public class VoidTeleporter implements ITeleporter {

    private final double destX;
    private final double destY;
    private final double destZ;
    private final boolean returnToOverworld; // true = on revient, false = on part

    /** Constructeur pour Overworld → Void */
    public VoidTeleporter(double destX, double destY, double destZ) {
        this(destX, destY, destZ, false);
    }

    /** Constructeur complet */
    public VoidTeleporter(double destX, double destY, double destZ, boolean returnToOverworld) {
        this.destX = destX;
        this.destY = destY;
        this.destZ = destZ;
        this.returnToOverworld = returnToOverworld;
    }

    @Override
    public boolean isVanilla() { return false; }

    @Override
    public Entity placeEntity(Entity entity, ServerLevel currentWorld,
                              ServerLevel destWorld, float yaw,
                              Function<Boolean, Entity> repositionEntity) {
        // false asks Forge to place the entity without creating a portal; the returned entity is
        // the one in destWorld and is the one moved.
        Entity repositioned = repositionEntity.apply(false);

        if (!returnToOverworld) {
            // ─── Overworld → Void : cree une plateforme si besoin ───────
            BlockPos landPos = BlockPos.m_274561_(destX, destY - 1, destZ);
            boolean needsPlatform = true;
            // The scan stops at the first block failing the check; then nothing is built and
            // existing blocks are reused.
            for (int rx = -1; rx <= 1 && needsPlatform; rx++)
                for (int rz = -1; rz <= 1 && needsPlatform; rz++)
                    if (!destWorld.m_8055_(landPos.m_7918_(rx, 0, rz)).m_60795_())
                        needsPlatform = false;

            if (needsPlatform) {
                for (int rx = -1; rx <= 1; rx++)
                    for (int rz = -1; rz <= 1; rz++)
                        destWorld.m_7731_(landPos.m_7918_(rx, 0, rz),
                            Blocks.f_50080_.m_49966_(), 3);
                // A portal block is placed with the platform so a return is possible from the
                // arrival point.
                destWorld.m_7731_(landPos.m_7494_(),
                    ModBlocks.VOID_PORTAL_BLOCK.get().m_49966_(), 3);
            }
            // Placed at destY+1, e.g. 129 for destY=128.
            repositioned.m_6021_(destX, destY + 1, destZ);

        } else {
            // ─── Void → Overworld : position deja connue ─────────────────────
            // destY = Y reel dans l'Overworld (calcule avant, pas de Y × facteur)
            repositioned.m_6021_(destX, destY, destZ);
        }
        return repositioned;
    }
}
