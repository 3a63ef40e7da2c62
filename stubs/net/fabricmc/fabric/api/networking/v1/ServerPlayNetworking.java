// Fabric API stand-in: ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public final class ServerPlayNetworking {
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return PayloadTypeRegistry.RECEIVERS.putIfAbsent(type, payload -> handler.receive((T) payload, () -> ClientPlayNetworking.serverPlayer)) == null;
	}
	/**
	 * player is ignored; the registered client receiver gets every payload.
	 */
	public static void send(class_3222 player, class_8710 payload) { PayloadTypeRegistry.send(PayloadTypeRegistry.S2C, payload); }
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
	public interface Context { class_3222 player(); }
}
