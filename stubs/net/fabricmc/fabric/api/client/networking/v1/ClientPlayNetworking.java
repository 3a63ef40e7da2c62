// Fabric API stand-in: ClientPlayNetworking, the client end of the connection to the server in this process.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry.Types;
import net.minecraft.*;

public final class ClientPlayNetworking {
    /** The client's player on the server, set by the host. */
    public static class_3222 serverPlayer;
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return Types.S2C.receivers.putIfAbsent(type, payload -> handler.receive((T) payload, class_310::method_1551)) == null;
    }
    public static void send(class_8710 payload) { Types.C2S.send(payload); }
    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    public interface Context { class_310 client(); }
}
