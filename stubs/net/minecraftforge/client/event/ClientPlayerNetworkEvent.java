// Stand-in for Forge.
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent {

    public static class LoggingIn extends ClientPlayerNetworkEvent {
    }
}
