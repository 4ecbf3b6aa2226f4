/*
 * Gives each server-side player a starter kit from StarterConfig.SELECTED_PRESET on their first
 * login and stores a flag in their persisted data so later logins skip it. The constructor
 * registers the instance on the Forge event bus, which then calls onPlayerLogin. That handler
 * reads the flag, calls giveStarter, then sets and stores the flag. giveStarter equips the
 * preset's armor, adds its items, may send a chat line and then tries the grab_a_kit advancement,
 * passing every stack through enchantedCopy to apply the preset's per-item enchantments.
 */
package org.pritero.morestarterweapons;

import com.mojang.logging.LogUtils;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod("morestarterweapons")
public class Morestarterweapons {

    public static final String MODID = "morestarterweapons";
    private static final Logger LOGGER = LogUtils.getLogger();

    // Persistent flag key so we only give once per player
    private static final String GIVEN_TAG = MODID + ":starter_given";

    public Morestarterweapons() {
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("[{}] Initialized. Ready to hand out kits.", MODID);
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // The flag sits under GIVEN_TAG in the persisted part of the player's data, which outlives death.
        // The MODID prefix keeps it apart from keys other mods store in the same tag.
        CompoundTag data = player.getPersistentData().m_128469_(ServerPlayer.PERSISTED_NBT_TAG);
        boolean alreadyGiven = data.m_128471_(GIVEN_TAG);

        // The flag is set only after giveStarter returns, so if giveStarter throws, the flag stays
        // unset.
        if (!alreadyGiven) {
            // First time join: give starter kit + advancement
            giveStarter(player, StarterConfig.SELECTED_PRESET);
            data.m_128379_(GIVEN_TAG, true);
            // Writes the updated compound back under the same key it was read from.
            player.getPersistentData().m_128365_(ServerPlayer.PERSISTED_NBT_TAG, data);
            LOGGER.info("[{}] Gave starter '{}' to {}.", MODID, StarterConfig.SELECTED_PRESET.name(), player.m_7755_().getString());
        } else {
            LOGGER.debug("[{}] Player {} already received starter.", MODID, player.m_7755_().getString());
        }
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer)) return;
        // The starter is only given on login, nothing happens on respawn.
    }

    /**
     * Armor is handled first, then items, then the message, then the advancement.
     */
    private void giveStarter(ServerPlayer player, StarterConfig.Preset preset) {
        // Equip armor
        preset.armor.forEach((slot, stack) -> {
            // Null values in the armor map are skipped, and their slot is left untouched.
            if (stack != null) {
                player.m_8061_(slot, enchantedCopy(preset, stack));
            }
        });

        // Add items + apply enchantments
        preset.items.forEach(stack -> {
            ItemStack copy = enchantedCopy(preset, stack);

            // Try to add to inventory; if full, drop at player's feet
            boolean added = player.m_150109_().m_36054_(copy);
            // A false result hands the stack to m_36176_ instead, with false as the second
            // argument.
            if (!added) {
                player.m_36176_(copy, false);
            }
        });

        // Welcome message
        if (StarterConfig.SEND_WELCOME_MESSAGE) {
            // With the HORROR preset, the text reads "Active kit: HORROR".
            player.m_213846_(Component.m_237113_("Active kit: " + preset.name()));
        }

        // Grant advancement (optional)
        tryGrantAdvancement(player, new ResourceLocation(MODID, "grab_a_kit"));
    }

    /**
     * Looks up the enchantment map by the stack's item. Items without an entry get an empty
     * Map.of() and come back unenchanted. For example, f_42383_ in HORROR gets three enchantments
     * at levels 1, 2 and 1.
     */
    private ItemStack enchantedCopy(StarterConfig.Preset preset, ItemStack stack) {
        ItemStack copy = stack.m_41777_();

        // Apply enchantments if defined
        Map<Enchantment, Integer> ench = preset.enchantments.getOrDefault(copy.m_41720_(), Map.of());
        if (!ench.isEmpty()) {
            EnchantmentHelper.m_44865_(ench, copy);
        }
        return copy;
    }

    private void tryGrantAdvancement(ServerPlayer player, ResourceLocation advId) {
        // Returns silently with nothing granted when f_8924_ is null.
        if (player.f_8924_ == null) return;

        Advancement adv = player.f_8924_.m_129889_().m_136041_(advId);
        // A missing advancement only logs a warning, and the kit is still given.
        if (adv == null) {
            LOGGER.warn("[{}] Advancement '{}' not found. Add data/<modid>/advancements/grab_a_kit.json to enable the 'Grab a Kit' achievement.", MODID, advId);
            return;
        }

        AdvancementProgress progress = player.m_8960_().m_135996_(adv);
        // Every criterion returned by m_8219_ is passed to m_135988_, but only while m_8193_ is
        // false.
        if (!progress.m_8193_()) {
            for (String criterion : progress.m_8219_()) {
                player.m_8960_().m_135988_(adv, criterion);
            }
            LOGGER.info("[{}] Granted advancement '{}' to {}.", MODID, advId, player.m_7755_().getString());
        } else {
            LOGGER.debug("[{}] Player {} already has advancement '{}'.", MODID, player.m_7755_().getString(), advId);
        }
    }
}
