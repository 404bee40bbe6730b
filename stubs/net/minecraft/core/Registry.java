// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Map;

public record Registry<T>(Map<String, T> byId) {

    public String m_7981_(T value) {
        return byId.entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().orElseThrow().getKey();
    }

    public T get(String id) {
        return byId.get(id);
    }
}
