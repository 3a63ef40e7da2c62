// Minecraft stand-in: PlayerEntity.
package net.minecraft;

import java.util.*;

public abstract class class_1657 {
	private final class_1661 inventory = new class_1661();
	private final UUID uuid = UUID.randomUUID();
	private final class_2338 pos = new class_2338(0, 0, 0);
	public final List<class_2561> messages = new ArrayList<>();
	public class_1661 method_31548() { return inventory; }
	public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
	public UUID method_5667() { return uuid; }
	/**
	 * Always the origin; Minecraft gives the block the player stands in.
	 */
	public class_2338 method_24515() { return pos; }
}
