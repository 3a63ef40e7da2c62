// Minecraft stand-in: HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	private final T handler;
	protected int field_2792, field_2779, field_2776, field_2800;
	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.handler = handler;
	}
	public T method_17577() { return handler; }
	/**
	 * Empty, so the four int fields stay zero; Minecraft's centers the background in the screen.
	 */
	protected void method_25426() {}
	public void method_25432() {}
}
