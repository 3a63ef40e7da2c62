// Minecraft stand-in: PlayerInventory.
package net.minecraft;

public class class_1661 implements class_1263 {
	/**
	 * 36 slots only; Minecraft's also has armor and offhand slots.
	 */
	private final class_1799[] stacks = class_1799.empty(36);
	public class_1799[] stacks() { return stacks; }
}
