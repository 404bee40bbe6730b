// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

public class ServerData {

    public final String f_105363_;

    public ServerData(String ip) {
        this.f_105363_ = ip;
    }
}
