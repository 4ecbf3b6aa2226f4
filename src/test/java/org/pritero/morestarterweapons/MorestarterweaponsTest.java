/*
 * Drives the mod through the event bus. A static block builds the mod once before any test. Each
 * test then posts login or respawn events and checks the player's armour, inventory, dropped
 * stacks, chat and advancement progress. All tests share one server and that one mod instance, so
 * any state the mod keeps outside a player carries from one test to the next.
 */
package org.pritero.morestarterweapons;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

class MorestarterweaponsTest {
    /**
     * Expected inventory text: each stack prints as count, item id and, if it has any, its
     * enchantments sorted by id, as ItemStack.toString and its sorted map produce.
     */
    private static final String KIT = "[1 iron_sword {looting=1, sharpness=1, unbreaking=2}, 1 stone_pickaxe, 1 stone_axe, "
            + "1 bow {multishot=1, quick_charge=1}, 64 torch, 64 arrow, 32 bone, 8 spectral_arrow]";
    private static final MinecraftServer SERVER = new MinecraftServer();

    static {
        new Morestarterweapons();
    }

    /**
     * Reports whether the player's chat is non-empty after the login. Chat is never cleared, so
     * once a player has one message every later call returns true; the second login below ignores
     * the result for this reason.
     */
    private static boolean login(ServerPlayer player) throws Exception {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return !player.chat.isEmpty();
    }

    @Test
    void firstLoginGivesTheKitOnce() throws Exception {
        ServerPlayer player = new ServerPlayer(SERVER, "steve");
        assertTrue(login(player));
        assertEquals("{HEAD=1 chainmail_helmet, CHEST=1 chainmail_chestplate {protection=2, unbreaking=2}, LEGS=1 chainmail_leggings, FEET=1 chainmail_boots}",
                player.armor.toString());
        assertEquals(KIT, player.items.toString());
        assertEquals("[Active kit: HORROR]", player.chat.toString());
        // The advancement counts as done only when every criterion listed in its JSON file has
        // been awarded to this player.
        assertTrue(player.m_135996_(SERVER.m_136041_(new ResourceLocation("morestarterweapons", "grab_a_kit"))).m_8193_());

        login(player);
        assertEquals(KIT, player.items.toString());
        // Giving the kit must leave the preset's own stacks without enchantments, so the enchanted
        // stacks the player holds have to be copies.
        StarterConfig.SELECTED_PRESET.items.forEach(stack -> assertTrue(stack.enchantments.isEmpty()));
        StarterConfig.SELECTED_PRESET.armor.values().forEach(stack -> assertTrue(stack.enchantments.isEmpty()));
    }

    @Test
    void fullInventoryDropsTheKitAndNoServerStillGetsIt() throws Exception {
        ServerPlayer full = new ServerPlayer(SERVER, "full");
        // 36 stacks reach the stub inventory's limit, so every kit item is expected to end up in
        // the dropped list instead.
        for (int i = 0; i < 36; i++) {
            full.m_36054_(StarterConfig.SELECTED_PRESET.items.get(0));
        }
        assertTrue(login(full));
        assertEquals(KIT, full.dropped.toString());

        // A player whose server is null is still expected to get a kit message.
        ServerPlayer alone = new ServerPlayer(null, "alone");
        assertTrue(login(alone));
    }

    @Test
    void respawnAndPlainPlayerGetNothing() throws Exception {
        ServerPlayer died = new ServerPlayer(SERVER, "respawned");
        login(died);
        ServerPlayer player = new ServerPlayer(SERVER, "respawned");
        // Copies only the persisted tag from the first player into a fresh object with the same
        // name. The login below then expects no chat, so the record of the earlier grant has to
        // survive through that tag alone.
        player.m_9015_(died, false);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertFalse(login(player));

        // A plain Player that is not a ServerPlayer must go through without error, because post
        // passes any exception from a listener on to the test.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new Player()));
    }
}
