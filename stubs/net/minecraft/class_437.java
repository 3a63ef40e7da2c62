// Minecraft stand-in: Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
	public int field_22789, field_22790;
	public final List<class_364> field_22786 = new ArrayList<>();
	protected class_437(class_2561 title) {}
	public void method_25423(class_310 client, int width, int height) {
		field_22789 = width;
		field_22790 = height;
		field_22786.clear();
		method_25426();
	}
	protected void method_25426() {}
	protected <T extends class_364 & class_4068 & class_6379> T method_37063(T drawable) {
		// Only the children list gets it; Minecraft's also adds it to drawables and selectables.
		field_22786.add(drawable);
		return drawable;
	}
}
