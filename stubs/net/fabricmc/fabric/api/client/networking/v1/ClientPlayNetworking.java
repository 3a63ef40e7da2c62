// Fabric API stand-in: ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public final class ClientPlayNetworking {
	// Set by the host
	public static class_3222 serverPlayer;
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return PayloadTypeRegistry.RECEIVERS.putIfAbsent(type, payload -> handler.receive((T) payload, class_310::method_1551)) == null;
	}
	/**
	 * Handled at once on the caller, not sent over a connection.
	 */
	public static void send(class_8710 payload) { PayloadTypeRegistry.send(PayloadTypeRegistry.C2S, payload); }
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
	public interface Context { class_310 client(); }
}
