// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class ItemStack {

    public static final ItemStack f_41583_ = new ItemStack(new Item());

    private final Item item;
    private Component customName;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean m_41619_() {
        // Only EMPTY itself counts; Minecraft also treats air or a zero count as empty.
        return this == f_41583_;
    }

    public Item m_41720_() {
        return item;
    }

    public Component m_41786_() {
        return customName != null ? customName : Component.m_237115_("item." + BuiltInRegistries.f_257033_.m_7981_(item).replace(':', '.'));
    }

    public ItemStack setHoverName(Component name) {
        customName = name;
        return this;
    }

    public List<String> m_41785_() {
        return List.of();
    }

    public int m_41610_() {
        return 0;
    }
}
