/*
 * Client-only mod entry point that connects Forge events to the precision-mode set kept in
 * BehaviourUtil. On login the set for the current world or server is loaded. Each client tick
 * clears the broken-block flag, then checks the toggle key, which flips the held tool's mode,
 * plays feedback and saves. Tooltips on tools report the mode. The tooltip and toggle paths read
 * the set that login loads, so they rely on it having run first.
 */
package portb.precisionminingrewrite;

import manifold.rt.api.NoBootstrap;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.IExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("precisionmining")
@OnlyIn(Dist.CLIENT)
@NoBootstrap
public class PrecisionMining {

    /**
     * Within this class it is only ever cleared, by processMouseInput on ticks when the checked
     * key is not down.
     */
    public static boolean hasPlayerBrokenBlock = false;

    public PrecisionMining() {
        // The accept predicate returns true for any remote version and side, so a version mismatch
        // never blocks a connection.
        ModLoadingContext.get().registerExtensionPoint(IExtensionPoint.DisplayTest.class, () -> new IExtensionPoint.DisplayTest(
                () -> "OHNOES\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31",
                (remoteVersion, isServer) -> true
        ));
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::registerKeyBindings);
        // Picks up this instance's @SubscribeEvent handlers for game events such as ticks, login
        // and tooltips.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void registerKeyBindings(final RegisterKeyMappingsEvent event) {
        event.register(Constants.TOGGLE_PRECISION_MODE_KEYBIND);
    }

    /**
     * LOWEST priority makes this handler run after other listeners, so the mode line is appended
     * after lines they add; the key becomes prsm.tt.true or prsm.tt.false.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderTooltip(final ItemTooltipEvent event) {
        if (BehaviourUtil.isItemTool(event.getItemStack())) {
            // Get item hash, find whether it's enabled or not
            boolean enabled = BehaviourUtil.isPrecisionModeEnabled(event.getItemStack());
            // Update tooltip
            event.getToolTip().add(Constants.translatableComponent("prsm.tt." + enabled));
        }
    }

    @SubscribeEvent
    public void onJoinWorld(final ClientPlayerNetworkEvent.LoggingIn event) {
        // Runs on every login and replaces the whole set, so each world or server reads its own
        // file.
        BehaviourUtil.loadToolConfigurations();
    }

    @SubscribeEvent
    public void clientTickEvent(final TickEvent.ClientTickEvent event) {
        processMouseInput();
        handleKeybindings();
    }

    private void handleKeybindings() {
        // Toggling is skipped unless f_91080_ is null and the key mapping reports a press.
        if (Constants.mc().f_91080_ == null && Constants.TOGGLE_PRECISION_MODE_KEYBIND.m_90859_()) {
            final ItemStack heldItem = Constants.heldItem();
            if (heldItem != ItemStack.f_41583_ && BehaviourUtil.isItemTool(heldItem)) {
                toggleMiningMode();
            }
        }
    }

    /**
     * Toggles the mining mode
     */
    private void toggleMiningMode() {
        final ItemStack heldItem = Constants.heldItem();
        if (!heldItem.m_41619_() && BehaviourUtil.isItemTool(heldItem)) {
            boolean isPrecisionModeEnabled = BehaviourUtil.togglePrecisionModeEnabled(heldItem);
            LocalPlayer player = Constants.mc().f_91074_;
            player.m_213846_(Constants.translatableComponent("prsm.mm." + isPrecisionModeEnabled));
            // Pitch drops further when turning off: enabled gives 1 - 0.1 = 0.9, disabled gives 1
            // - 0.2 = 0.8, both at volume 0.4.
            player.m_5496_(SoundEvents.f_12088_, 0.4f, 1f - 0.1f * (isPrecisionModeEnabled ? 1 : 2));
            // Written after every toggle so the file on disk matches the in-memory set straight
            // away.
            BehaviourUtil.saveToolConfigurations();
        }
    }

    /**
     * Resets the block-broken flag once the attack key is released
     */
    private void processMouseInput() {
        if (!Constants.mc().f_91066_.f_92096_.m_90857_()) {
            hasPlayerBrokenBlock = false;
        }
    }

}
