// Minecraft stand-in: ItemStack.
package net.minecraft;

import java.util.Collections;

public class class_1799 {
	public final String item;
	private int count;
	public class_1799(String item, int count) {
		this.item = item;
		this.count = count;
	}
	public static class_1799[] empty(int size) { return Collections.nCopies(size, new class_1799("air", 0)).toArray(new class_1799[0]); }
	public boolean method_7960() { return count <= 0; }
	public int method_7947() { return count; }
	/**
	 * Always 64; Minecraft takes the limit from the item.
	 */
	public int method_7914() { return 64; }
	public void method_7933(int amount) { count += amount; }
	public void method_7934(int amount) { count -= amount; }
	public class_1799 method_7972() { return new class_1799(item, count); }
	public static boolean method_31577(class_1799 a, class_1799 b) { return a.item.equals(b.item); }
}
