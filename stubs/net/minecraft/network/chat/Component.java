// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {

    String getString();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(() -> Language.get(key));
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(() -> text);
    }
}
