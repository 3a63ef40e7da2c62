// Fabric API stand-in: PayloadTypeRegistry, the payload codecs and receivers of one direction of the connection.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.*;

public interface PayloadTypeRegistry<B extends class_2540> {
    static PayloadTypeRegistry<class_2540> playC2S() { return Types.C2S; }
    static PayloadTypeRegistry<class_2540> playS2C() { return Types.S2C; }
    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    final class Types implements PayloadTypeRegistry<class_2540> {
        public static final Types C2S = new Types(), S2C = new Types();
        private final Map<class_8710.class_9154<?>, class_9139> codecs = new HashMap<>();
        public final Map<class_8710.class_9154<?>, Consumer> receivers = new HashMap<>();

        public <T extends class_8710> class_8710.class_9155<? super class_2540, T> register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) {
            codecs.put(id, codec);
            return new class_8710.class_9155<>(id, codec);
        }

        // Sends the payload across: encoded, decoded, then handed to the other side's receiver
        public void send(class_8710 payload) {
            class_9139 codec = Objects.requireNonNull(codecs.get(payload.method_56479()), "payload type not registered");
            ByteBuf buf = Unpooled.buffer();
            codec.encode(buf, payload);
            receivers.getOrDefault(payload.method_56479(), p -> {}).accept(codec.decode(buf));
        }
    }
}
