// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;

public class MultiPlayerGameMode {

    private BlockPos destroyBlockPos;
}
