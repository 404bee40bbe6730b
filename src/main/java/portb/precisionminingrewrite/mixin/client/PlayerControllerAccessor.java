/*
 * Mixin accessor on MultiPlayerGameMode that exposes its destroyBlockPos field through a getter,
 * letting client code read the block position that the game mode holds there.
 */
package portb.precisionminingrewrite.mixin.client;

import manifold.rt.api.NoBootstrap;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@OnlyIn(Dist.CLIENT)
@NoBootstrap
@Mixin(MultiPlayerGameMode.class)
public interface PlayerControllerAccessor {
    @Accessor(value = "destroyBlockPos")
    BlockPos getDestroyBlockPos();
}
