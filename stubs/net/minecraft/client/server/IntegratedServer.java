// Stand-in for Minecraft.
package net.minecraft.client.server;

import java.nio.file.Path;

import net.minecraft.world.level.storage.LevelResource;

public record IntegratedServer(Path worldFolder) {

    // Only the root resource exists here.
    public Path m_129843_(LevelResource resource) {
        return worldFolder;
    }
}
