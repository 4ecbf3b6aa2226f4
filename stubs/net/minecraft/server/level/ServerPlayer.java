// Stand-in for Minecraft's ServerPlayer; also its own inventory and advancements.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final Map<EquipmentSlot, ItemStack> armor = new EnumMap<>(EquipmentSlot.class);
    public final List<ItemStack> items = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    public final List<String> chat = new ArrayList<>();
    private final String name;
    private final CompoundTag persistentData = new CompoundTag();
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public ServerPlayer(MinecraftServer server, String name) {
        this.f_8924_ = server;
        this.name = name;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /**
     * Copies only the persisted tag and ignores keepEverything, unlike Minecraft, which also
     * carries over inventory, experience and other state.
     */
    public void m_9015_(ServerPlayer old, boolean keepEverything) {
        persistentData.m_128365_(PERSISTED_NBT_TAG, old.persistentData.m_128469_(PERSISTED_NBT_TAG));
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        armor.put(slot, stack);
    }

    public ServerPlayer m_150109_() {
        return this;
    }

    /**
     * Holds at most 36 stacks and never tops up a matching stack, unlike Minecraft's inventory,
     * which merges items into existing stacks first.
     */
    public boolean m_36054_(ItemStack stack) {
        return items.size() < 36 && items.add(stack);
    }

    public void m_36176_(ItemStack stack, boolean thrown) {
        dropped.add(stack);
    }

    public void m_213846_(Component message) {
        chat.add(message.getString());
    }

    public ServerPlayer m_8960_() {
        return this;
    }

    public AdvancementProgress m_135996_(Advancement advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(new ArrayList<>(a.criteria())));
    }

    public void m_135988_(Advancement advancement, String criterion) {
        m_135996_(advancement).remaining().remove(criterion);
    }
}
