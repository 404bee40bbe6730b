// Stand-in for Minecraft.
package net.minecraft.client;

import java.nio.file.Path;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    private IntegratedServer singleplayerServer;
    private ServerData currentServer;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public boolean m_91090_() {
        return singleplayerServer != null;
    }

    public IntegratedServer m_91092_() {
        return singleplayerServer;
    }

    public ServerData m_91089_() {
        return currentServer;
    }

    /**
     * Minecraft has no such join method.
     */
    public void join(Path worldFolder, String ip) {
        f_91080_ = null;
        singleplayerServer = worldFolder == null ? null : new IntegratedServer(worldFolder);
        currentServer = worldFolder == null ? new ServerData(ip) : null;
        f_91074_ = new LocalPlayer();
    }
}
