// Plays Forge's part: loads the mod, logs in the named players.
package example;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.pritero.morestarterweapons.Morestarterweapons;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        // The mod is built directly here, whereas Forge finds and constructs @Mod classes itself.
        new Morestarterweapons();
        MinecraftServer server = new MinecraftServer();
        Map<String, ServerPlayer> players = new HashMap<>();
        for (String name : args) {
            ServerPlayer player = players.computeIfAbsent(name, n -> new ServerPlayer(server, n));
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            System.out.println(name + ": armour " + player.armor + ", inventory " + player.items + ", dropped " + player.dropped + ", chat " + player.chat);
        }
    }
}
