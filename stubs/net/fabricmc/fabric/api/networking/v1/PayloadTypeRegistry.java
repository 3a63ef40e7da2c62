// Fabric API stand-in: PayloadTypeRegistry; each payload passes through its direction's codec.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.*;

public interface PayloadTypeRegistry<B extends class_2540> {
	Map<Object, class_9139> C2S = new HashMap<>(), S2C = new HashMap<>();
	Map<Object, Consumer> RECEIVERS = new HashMap<>();
	class_8710.class_9155<? super B, ?> register(class_8710.class_9154<?> id, class_9139<? super B, ?> codec);
	static PayloadTypeRegistry<class_2540> playC2S() { return of(C2S); }
	static PayloadTypeRegistry<class_2540> playS2C() { return of(S2C); }
	private static PayloadTypeRegistry<class_2540> of(Map<Object, class_9139> codecs) {
		return (id, codec) -> {
			// Re-registering an id overwrites here, where Fabric API throws.
			codecs.put(id, codec);
			return new class_8710.class_9155(id, codec);
		};
	}
	static void send(Map<Object, class_9139> codecs, class_8710 payload) {
		class_9139 codec = codecs.get(payload.method_56479());
		ByteBuf buf = Unpooled.buffer();
		codec.encode(buf, payload);
		RECEIVERS.getOrDefault(payload.method_56479(), p -> {}).accept(codec.decode(buf));
	}
}
