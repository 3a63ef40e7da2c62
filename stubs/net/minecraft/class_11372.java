// Minecraft stand-in: WriteView.
package net.minecraft;

public interface class_11372 {
	void method_71472(String key, boolean value);
}
