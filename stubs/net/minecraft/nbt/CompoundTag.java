// Stand-in for Minecraft's CompoundTag: booleans and nested tags only.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128471_(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /**
     * Minecraft's version takes any Tag and returns the one replaced.
     */
    public void m_128365_(String key, CompoundTag tag) {
        values.put(key, tag);
    }
}
