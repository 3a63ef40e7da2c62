// Minecraft stand-in: ChestBlockEntity.
package net.minecraft;

public class class_2595 extends class_2586 implements class_1263 {
	private final class_1799[] stacks = class_1799.empty(27);
	public class_2595(class_2338 pos) { super(pos); }
	public class_1799[] stacks() { return stacks; }
}
