// Minecraft stand-in: PacketByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public abstract class class_2540 extends ByteBuf {}
