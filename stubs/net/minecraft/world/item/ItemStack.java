// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public final int count;
    public final Map<Enchantment, Integer> enchantments = new TreeMap<>(Comparator.comparing(Enchantment::id));
    private final Item item;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public Item m_41720_() {
        return item;
    }

    @Override
    public String toString() {
        // Also lists enchantments, unlike Minecraft, whose text is only the count and the item.
        return count + " " + item + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
