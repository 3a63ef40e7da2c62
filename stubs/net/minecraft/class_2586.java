// Minecraft stand-in: BlockEntity.
package net.minecraft;

import java.util.*;

public class class_2586 {
	private final class_2338 pos;
	public boolean dirty;
	public class_2586(class_2338 pos) { this.pos = pos; }
	public class_2338 method_11016() { return pos; }
	/**
	 * Only a flag; Minecraft's also tells the world the block changed.
	 */
	public void method_5431() { dirty = true; }
	protected void method_11007(class_11372 view) {}
	protected void method_11014(class_11368 view) {}
	public Map<String, Boolean> save() {
		Map<String, Boolean> data = new HashMap<>();
		method_11007(data::put);
		return data;
	}
	public void load(Map<String, Boolean> data) { method_11014(data::getOrDefault); }
}
