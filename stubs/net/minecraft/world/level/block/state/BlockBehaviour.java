// Host class stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final float explosionResistance;

    public BlockBehaviour(Properties properties) { explosionResistance = properties.explosionResistance; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        float explosionResistance;

        public static Properties m_284310_() { return new Properties(); }

        /**
         * The argument is ignored here, unlike Minecraft.
         */
        public Properties m_284180_(MapColor color) { return this; }

        /**
         * Only the resistance is kept; the destroy time is dropped here.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60999_() { return this; }

        /**
         * The argument is ignored here, unlike Minecraft.
         */
        public Properties m_60953_(ToIntFunction<BlockState> light) { return this; }
    }
}
