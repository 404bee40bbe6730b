/*
 * Shared client values and short helpers: the toggle key mapping, the cap on remembered tools, and
 * shortcuts to the game instance and the local player's main-hand item.
 */
package portb.precisionminingrewrite;

import manifold.rt.api.NoBootstrap;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;

@NoBootstrap
public class Constants {

    /**
     * Registered through the mod bus in PrecisionMining and polled every client tick to toggle the
     * held tool's mode.
     */
    public static KeyMapping TOGGLE_PRECISION_MODE_KEYBIND = new KeyMapping("prsm.key.toggle", 92, "prsm.cat");

    /**
     * Cap for the precision-mode hash set in BehaviourUtil; adding a hash beyond it evicts the
     * earliest-inserted one.
     */
    public static final int MAX_CLIENT_TRACKED_ITEMS = 262144;

    /**
     * Alias of {@code Component.translatable(key)}
     */
    public static MutableComponent translatableComponent(String key) {
        return Component.m_237115_(key);
    }

    /**
     * Alias of {@code Minecraft.getInstance()}
     */
    public static Minecraft mc() {
        return Minecraft.m_91087_();
    }

    /**
     * Returns the item in the local player's main hand.
     */
    public static ItemStack heldItem() {
        return mc().f_91074_.m_21205_();
    }

}
