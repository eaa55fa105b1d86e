// Example host: loads the mod as Forge does, then a player uses its portal twice.
package net.minecraft.server;

import com.obvetor.jabv.JABV;
import com.obvetor.jabv.registry.ModBlocks;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    /** As the loader: builds the mod, then posts the block and item registrations. */
    public static void loadMod() {
        new JABV();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
    }

    /** args : the player's x y z in the Overworld. */
    public static void main(String[] args) {
        loadMod();
        MinecraftServer server = new MinecraftServer("minecraft:overworld", "minecraft:the_nether", "jabv:void_dimension");
        ServerPlayer player = new ServerPlayer(server.m_129880_(Level.f_46428_),
            Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
        for (int i = 0; i < 2; i++, server.gameTime += 40)
            System.out.println(ModBlocks.VOID_PORTAL_BLOCK.get().m_6227_(null, player.level, null, player, InteractionHand.MAIN_HAND, null)
                + " : " + player.level.m_46472_().location() + " " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
    }
}
