// Minecraft stand-in: Slot.
package net.minecraft;

public class class_1735 {
	public final class_1263 field_7871;
	public final int field_7872;
	/**
	 * Drops index and x, which Minecraft's Slot keeps.
	 */
	public class_1735(class_1263 inventory, int index, int x, int y) { field_7871 = inventory; field_7872 = y; }
}
