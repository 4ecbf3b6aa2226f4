// Stand-in for Minecraft's AdvancementProgress: the criteria not yet awarded.
package net.minecraft.advancements;

import java.util.List;

public record AdvancementProgress(List<String> remaining) {
    public boolean m_8193_() {
        return remaining.isEmpty();
    }

    public List<String> m_8219_() {
        return List.copyOf(remaining);
    }
}
