/*
 * Exposes the client network handler's clientWorldController field, a WorldClient, through a
 * Mixin-generated getter on this interface.
 */
package portb.precisionminingrewrite.mixin.client;

import manifold.rt.api.NoBootstrap;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@NoBootstrap
@Mixin(value = NetHandlerPlayClient.class)
public interface NetHandlerPlayClientAccessor {

    /**
     * Mixin implements this method at load time to return the named field, so callers cast a
     * NetHandlerPlayClient to this interface.
     */
    @Accessor("clientWorldController")
    WorldClient accessClientWorldController();

}
