package org.pritero.morestarterweapons;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class StarterConfig {
    // Global toggles
    public static final boolean GIVE_ON_WORLD_ENTER = true;   // give once when entering world
    public static final boolean GIVE_ON_RESPAWN     = false;  // don't give again on respawn
    public static final boolean CLEAR_INVENTORY_BEFORE_GIVE = false; // keep existing items
    public static final boolean SEND_WELCOME_MESSAGE = true;  // print preset name to chat
    public static final boolean ALLOW_REPEAT_GIVE   = false;  // once per player

    // Preset handed out to new players
    public static final Preset SELECTED_PRESET = Preset.HORROR;

    public enum Preset {
        HORROR(
                buildHorrorItems(),
                buildHorrorArmor(),
                buildHorrorEnchants()
        );

        /**
         * These are built once when the enum loads and are shared by every player, so they must
         * not be handed out directly.
         */
        public final List<ItemStack> items;
        public final Map<EquipmentSlot, ItemStack> armor;
        public final Map<Item, Map<Enchantment, Integer>> enchantments;

        Preset(List<ItemStack> items, Map<EquipmentSlot, ItemStack> armor, Map<Item, Map<Enchantment, Integer>> enchantments) {
            this.items = items;
            this.armor = armor;
            this.enchantments = enchantments;
        }
    }

    // ---- Horror preset content ----

    private static List<ItemStack> buildHorrorItems() {
        // List.of rejects null elements. The second argument is the stack count, e.g. 64 of
        // f_42000_.
        return List.of(
                new ItemStack(Items.f_42383_),
                new ItemStack(Items.f_42427_),
                new ItemStack(Items.f_42428_),
                new ItemStack(Items.f_42411_),
                new ItemStack(Items.f_42000_, 64),
                new ItemStack(Items.f_42412_, 64),
                new ItemStack(Items.f_42500_, 32),
                new ItemStack(Items.f_42737_, 8)
        );
    }

    private static Map<EquipmentSlot, ItemStack> buildHorrorArmor() {
        // One stack per slot. Putting the same slot twice keeps only the last. A null value is
        // allowed and skipped when equipping.
        Map<EquipmentSlot, ItemStack> map = new HashMap<>();
        map.put(EquipmentSlot.HEAD,  new ItemStack(Items.f_42464_));
        map.put(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
        map.put(EquipmentSlot.LEGS,  new ItemStack(Items.f_42466_));
        map.put(EquipmentSlot.FEET,  new ItemStack(Items.f_42467_));
        return map;
    }

    // Enchantments applied to matching kit items when they are given
    private static Map<Item, Map<Enchantment, Integer>> buildHorrorEnchants() {
        // Map.of throws during enum setup on a duplicate key or null. The number is the level, e.g. f_44986_ at 2.
        Map<Item, Map<Enchantment, Integer>> map = new HashMap<>();
        map.put(Items.f_42411_, Map.of(
                Enchantments.f_44959_, 1,
                Enchantments.f_44960_, 1
        ));
        map.put(Items.f_42383_, Map.of(
                Enchantments.f_44977_, 1,
                Enchantments.f_44986_, 2,
                Enchantments.f_44982_, 1
        ));
        map.put(Items.f_42465_, Map.of(
                Enchantments.f_44965_, 2,
                Enchantments.f_44986_, 2
        ));
        return map;
    }
}
