// Minecraft stand-in: BlockPos.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public record class_2338(int x, int y, int z) {
	/**
	 * Three ints here; Minecraft packs a position into one long.
	 */
	public static final class_9139<ByteBuf, class_2338> field_48404 = class_9139.of(
			(buf, pos) -> buf.writeInt(pos.x).writeInt(pos.y).writeInt(pos.z),
			buf -> new class_2338(buf.readInt(), buf.readInt(), buf.readInt()));
	public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
}
