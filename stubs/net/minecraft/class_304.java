// Minecraft stand-in: KeyBinding.
package net.minecraft;

public class class_304 {
	private int field_1661;
	/**
	 * All arguments are ignored; Minecraft's keeps key, name and category.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {}
	public boolean method_1436() { return field_1661 > 0 && field_1661-- > 0; }
	public void press() { field_1661++; }
	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
	}
}
