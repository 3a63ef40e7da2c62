// Minecraft stand-in: PacketCodec.
package net.minecraft;

import java.util.function.*;

public interface class_9139<B, V> {
	V decode(B buf);
	void encode(B buf, V value);
	static <B, V> class_9139<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new class_9139<>() {
			public V decode(B buf) { return decoder.apply(buf); }
			public void encode(B buf, V value) { encoder.accept(buf, value); }
		};
	}
	/**
	 * Ignores the value; Minecraft's unit codec throws on any other value.
	 */
	static <B, V> class_9139<B, V> method_56431(V value) { return of((buf, v) -> {}, buf -> value); }
	static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> from, Function<T1, C> to) {
		return of((buf, c) -> codec.encode(buf, from.apply(c)), buf -> to.apply(codec.decode(buf)));
	}
	static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1,
			class_9139<? super B, T2> codec2, Function<C, T2> from2, BiFunction<T1, T2, C> to) {
		return of((buf, c) -> {
			codec1.encode(buf, from1.apply(c));
			codec2.encode(buf, from2.apply(c));
		}, buf -> to.apply(codec1.decode(buf), codec2.decode(buf)));
	}
}
