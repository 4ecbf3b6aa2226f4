// Stand-in for Minecraft's MinecraftServer; also its own advancement list.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.List;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class MinecraftServer {
    /**
     * Returns the server itself, unlike Minecraft, which returns a separate advancement manager
     * here.
     */
    public MinecraftServer m_129889_() {
        return this;
    }

    public Advancement m_136041_(ResourceLocation id) {
        try (InputStream in = getClass().getResourceAsStream("/data/" + id.namespace() + "/advancements/" + id.path() + ".json")) {
            return in == null ? null : new Advancement(id, List.copyOf(
                    JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
