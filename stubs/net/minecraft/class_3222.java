// Minecraft stand-in: ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
	private final class_3218 world;
	public class_3222(class_3218 world) { this.world = world; }
	public class_3218 method_51469() { return world; }
	public void method_14235(class_1703 handler) {}
	/**
	 * Empty here; Minecraft's closes the open screen handler and notifies the client.
	 */
	public void method_7346() {}
}
