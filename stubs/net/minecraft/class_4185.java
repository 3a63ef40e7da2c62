// Minecraft stand-in: ButtonWidget.
package net.minecraft;

public class class_4185 implements class_364, class_4068, class_6379 {
	private final class_4241 action;
	private class_2561 message;
	private class_4185(class_2561 message, class_4241 action) {
		this.message = message;
		this.action = action;
	}
	public static class_7840 method_46430(class_2561 message, class_4241 action) { return new class_7840(new class_4185(message, action)); }
	public void method_25355(class_2561 message) { this.message = message; }
	public class_2561 method_25369() { return message; }
	/**
	 * The tooltip is dropped.
	 */
	public void method_47400(class_7919 tooltip) {}
	public void method_25306() { action.onPress(this); }
	public interface class_4241 { void onPress(class_4185 button); }
	public record class_7840(class_4185 button) {
		/**
		 * Position and size are ignored; Minecraft's builder applies them.
		 */
		public class_7840 method_46434(int x, int y, int width, int height) { return this; }
		public class_4185 method_46431() { return button; }
	}
}
