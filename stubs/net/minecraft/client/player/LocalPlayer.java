// Stand-in for Minecraft.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {

    public final List<String> received = new ArrayList<>();
    public ItemStack mainHand = ItemStack.f_41583_;

    public void m_213846_(Component message) {
        received.add("chat: " + message.getString());
    }

    /**
     * Records the sound; Minecraft takes a SoundEvent and plays it.
     */
    public void m_5496_(String sound, float volume, float pitch) {
        received.add("sound: " + sound + " volume " + volume + " pitch " + pitch);
    }

    public ItemStack m_21205_() {
        return mainHand;
    }
}
